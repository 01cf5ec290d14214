/*
 * A card-number field that keeps its text grouped in fours and checks the digits once sixteen are
 * entered. The constructor caps the input at 19 characters and attaches a single watcher. On each
 * change the watcher detaches itself, strips the spaces into unMaskedCardNo, rewrites the text
 * through formatCard, moves the cursor past any inserted space and then reattaches. At sixteen
 * digits a Luhn pass calls the validate listener, which must be set beforehand, while a failure
 * shakes the field, sets an error and turns the text red.
 */
package net.brivevia.sctlib.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import net.brivevia.sctlib.R;

/**
 * The type Sct card.
 */
public class SCTCard extends SCTMasterEditText {

    private static final String TAG = "SCTCard";

    /**
     * Sixteen digits plus the three separating spaces.
     */
    private static final int maxLength = 19;
    private static final int cardLength = 16;
    /**
     * Holds the digits only and is refreshed on every change; getUnMaskedCardNo returns it.
     */
    private String unMaskedCardNo = "";
    private SCTCardValidateListener validateListener;
    private Context context;
    private SCTCardTextWatcher watcher;

    /**
     * Instantiates a new Sct card.
     *
     * @param context the context
     */
    public SCTCard(Context context) {
        this(context, null);

    }

    /**
     * Instantiates a new Sct card.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public SCTCard(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    /**
     * Instantiates a new Sct card.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public SCTCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setMaxLength(maxLength);
        watcher = new SCTCardTextWatcher();
        this.addTextChangedListener(watcher);
    }

    /**
     * Sets sct card validate listener.
     *
     * @param listener the validateListener
     */
    public void setSCTCardValidateListener(SCTCardValidateListener listener) {
        this.validateListener = listener;
    }

    /**
     * Luhn check that starts from the rightmost digit and doubles every second one; for example,
     * 79927398713 sums to 70 and passes.
     */
    private boolean Check(String ccNumber) {
        int sum = 0;
        boolean alternate = false;
        for (int i = ccNumber.length() - 1; i >= 0; i--) {
            int n = Integer.parseInt(ccNumber.substring(i, i + 1));
            if (alternate) {
                n *= 2;
                if (n > 9) {

                    // For a doubled digit from 10 to 18 this equals the sum of its two digits, so
                    // 8 doubled is 16 and becomes 7.
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        return (sum % 10 == 0);
    }

    public String getUnMaskedCardNo() {
        return unMaskedCardNo;
    }

    private class SCTCardTextWatcher implements TextWatcher {

        public SCTCardTextWatcher() {

        }

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            SCTCard.this.setTextColor(Color.BLACK);
            SCTCard.this.setError(null);
            // The watcher is detached while setText runs, because the rewritten text would
            // otherwise call this method again; it is reattached at the end.
            SCTCard.this.removeTextChangedListener(watcher);
            // The digits only (excluding the "space" characters)
            unMaskedCardNo = s.toString().replace(" ", "");
            int num_of_digits = unMaskedCardNo.length();
            Boolean checkable = true;
            // The text grew: typing the fifth digit at start 4 gives "1234 5", and the cursor
            // jumps two places to 6 to skip the new space.
            if (before < count) {

                SCTCard.this.setText(formatCard());
                SCTCard.this.setSelection(start == 4 || start == 9 || start == 14 ? start + 2 : start + 1);


            } else {
                SCTCard.this.setText(formatCard());
                // The text shrank: deleting the 5 from "1234 5" at start 5 leaves "1234", so the
                // cursor moves back to 4, the end of the shorter text.
                SCTCard.this.setSelection(start == 5 || start == 10 || start == 15 ? start - 1 : start);
                // A deletion at a space position only recolours the text further down; it raises
                // no listener call and no error.
                checkable = !(start == 4 || start == 9 || start == 14);
            }
            if (checkable) {
                if (num_of_digits == cardLength) {

                    if (SCTCard.this.Check(SCTCard.this.unMaskedCardNo)) {
                        if (validateListener == null) {
                            // A valid number with no listener set throws here rather than passing
                            // silently.
                            throw new RuntimeException(context.toString()
                                    + " must implement SCTCardValidateListener before using any of its methods");
                        }
                        validateListener.onSuccess(SCTCard.this);
                    } else {

                        showErrorAnimation();
                        SCTCard.this.setError("Invalid Card Number");
                        SCTCard.this.setTextColor(Color.RED);
                    }

                }
            } else {
                // The text stays black only for sixteen digits that pass the Luhn check; otherwise
                // it turns red.
                SCTCard.this.setTextColor(num_of_digits == cardLength && Check(SCTCard.this.unMaskedCardNo) ? Color.BLACK : Color.RED);
            }
            SCTCard.this.addTextChangedListener(watcher);

        }


        /**
         * Shakes the field 10 pixels left and right four times, with a slight rotation, each pass
         * lasting 100 ms.
         */
        private void showErrorAnimation() {

            AnimationSet set = new AnimationSet(true);

            Animation translate = new TranslateAnimation(-10, 10, 0, 0);
            translate.setInterpolator(new SCTSmoothInterpolator());
            translate.setRepeatMode(Animation.REVERSE);
            translate.setRepeatCount(3);
            translate.setDuration(100);

            Animation pumpAnim = new RotateAnimation(-.1f, .1f, 0.5f,
                    0.5f);
            pumpAnim.setDuration(100);
            pumpAnim.setRepeatCount(3);
            pumpAnim.setStartOffset(10);
            pumpAnim.setInterpolator(context,
                    android.R.anim.bounce_interpolator);
            pumpAnim.setRepeatMode(Animation.REVERSE);
            set.addAnimation(translate);
            set.addAnimation(pumpAnim);
            SCTCard.this.startAnimation(set);
        }

        /**
         * Only the last pass of the loop, where i equals the digit count, decides the result; for
         * example, "123456789" becomes "1234 5678 9", and no digits give an empty string.
         */
        private String formatCard() {
            String formatted = "";
            for (int i = 1; i <= SCTCard.this.unMaskedCardNo.length(); i++) {

                if (i <= 4) {
                    formatted = SCTCard.this.unMaskedCardNo;

                } else if (i > 4 && i <= 8) {

                    formatted = SCTCard.this.unMaskedCardNo.substring(0, 4)
                            .concat(" ")
                            .concat(SCTCard.this.unMaskedCardNo.substring(4, i));


                } else if (i > 8 && i <= 12) {

                    formatted = SCTCard.this.unMaskedCardNo.substring(0, 4).concat(" ")
                            .concat(SCTCard.this.unMaskedCardNo.substring(4, 8))
                            .concat(" ")
                            .concat(SCTCard.this.unMaskedCardNo.substring(8, i));


                } else if (i > 12) {

                    formatted = SCTCard.this.unMaskedCardNo.substring(0, 4).concat(" ")
                            .concat(SCTCard.this.unMaskedCardNo.substring(4, 8))
                            .concat(" ")
                            .concat(SCTCard.this.unMaskedCardNo.substring(8, 12))
                            .concat(" ")
                            .concat(SCTCard.this.unMaskedCardNo.substring(12, i));


                }


            }
            return formatted;
        }
    }
}
