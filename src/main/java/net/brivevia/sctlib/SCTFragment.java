package net.brivevia.sctlib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the payment screens. SCTActivity hands back presses to the screen on show instead of
 * closing the payment.
 */
public class SCTFragment extends Fragment {

    /**
     * Returns true when back was handled by stepping back. The default pops the fragment back
     * stack, which holds the card and bank list screens; with nothing to pop it returns false and
     * the screen stays. Screens that answer back with a prompt or a status check override this.
     */
    public Boolean onBackPressed() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // popBackStack is queued, not run at once. The screen goes on the next pass of the
            // main thread, after this has returned true.
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
