package net.brivevia.sctlib;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base activity of the payment flow. While a payment screen is shown in R.id.dummy, back goes
 * to that screen only, so the payment ends through its result or the terminate prompt and never
 * by a bare finish.
 */
public class SCTActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Only the fragment in R.id.dummy is checked; a payment screen in another container does
        // not catch back.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.dummy);
        if (current instanceof SCTFragment) {
            ((SCTFragment) current).onBackPressed();
            // Returning here stops super from also popping the stack or finishing.
            return;
        }
        super.onBackPressed();
    }
}
