/*
 * Stand-in for the unserved androidx data binding adapters (androidx.databinding:databinding-adapters),
 * written from the app's calls: a KYC binding sets its chips' checked state with it.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Changes the checked state only if it differs, so no change listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
