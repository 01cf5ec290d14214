package net.brivevia.sctlib.views;

/**
 * Interface SCTCardValidateListener is used when the input of an SCTMasterEditText is valid.
 * Can be used for any interaction between user and framework.
 */
public interface SCTCardValidateListener {
    /**
     * this is callback.
     *
     * @param view           is added in all Listeners as a param to know which View called
     */
    void onSuccess(SCTMasterEditText view);
}
