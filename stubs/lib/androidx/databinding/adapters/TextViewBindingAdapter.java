/*
 * Stand-in for the unserved androidx data binding adapters (androidx.databinding:databinding-adapters),
 * written from the app's calls: the KYC bindings push model strings into their EditTexts with it.
 */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text only when its content changes, so a rebind with the same value leaves the
     * cursor and selection where the user put them. Null stands for empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null) {
            if (oldText == null || oldText.length() == 0) {
                return;
            }
        } else if (oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
