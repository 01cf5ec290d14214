package com.mitavel.mdabali.remittance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.AppTest;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Helpers of the remittance and e-teller tests: dashboard tiles, lists, spinners and the PIN sheet. */
public abstract class ScreenTest extends AppTest {

    /** Signs in, taps the dashboard tile with this title (opening "view more" when needed) and follows the screen it starts. */
    protected <T extends Activity> T openTile(String title, Class<T> expected) {
        tapTile(title);
        return follow(expected);
    }

    /** Signs in and taps the dashboard tile with this title. */
    protected void tapTile(String title) {
        tapTile(signIn(), title);
    }

    /** Taps the tile with this title on the given dashboard. */
    protected void tapTile(Dashboard_V2_Activity dash, String title) {
        View[] tile = new View[1];
        boolean[] expanded = {false};
        long end = System.currentTimeMillis() + 10000;
        waitUntil(() -> {
            frames();
            tile[0] = tile(dash.getWindow().getDecorView(), title);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no tile " + title + " in " + texts(dash.getWindow().getDecorView()));
            }
            if (tile[0] == null && !expanded[0] && dash.findViewById(R.id.view_more_tv) != null
                    && dash.findViewById(R.id.view_more_tv).getVisibility() == View.VISIBLE) {
                expanded[0] = dash.findViewById(R.id.view_more_tv).performClick();
            }
            return tile[0] != null;
        });
        tile[0].performClick();
        frames();
    }

    private static View tile(View v, String title) {
        if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.findViewById(R.id.iconCL) != null) {
                    return p.findViewById(R.id.iconCL);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = tile(((ViewGroup) v).getChildAt(i), title);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Lets queued frames (layout, spinner selection) and short delays run. */
    protected static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The item view at position once the list shows it. */
    protected View item(RecyclerView rv, int position) {
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        waitUntil(() -> {
            frames();
            if (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= position) {
                return false;
            }
            if (rv.findViewHolderForAdapterPosition(position) == null) {
                rows(rv);
            }
            return (h[0] = rv.findViewHolderForAdapterPosition(position)) != null;
        });
        return h[0].itemView;
    }

    /** Waits for the spinner's list (from the server) and selects position. */
    protected void select(Activity a, int spinnerId, int position) {
        AdapterView<?> s = a.findViewById(spinnerId);
        waitUntil(() -> s.getAdapter() != null && s.getAdapter().getCount() > position);
        s.setSelection(position);
        frames();
    }

    /** Types the PIN into the PIN-only sheet and confirms. */
    protected void enterPin(String pin) {
        Dialog d = waitForDialog(R.id.et_pinOnly_pin);
        ((TextView) d.findViewById(R.id.et_pinOnly_pin)).setText(pin);
        d.findViewById(R.id.btn_pinOnly_confirm).performClick();
        frames();
    }

    /** Confirms the confirmation sheet. */
    protected void confirmSheet() {
        waitForDialog(R.id.confirm_btn).findViewById(R.id.confirm_btn).performClick();
        frames();
    }

    /** The texts of every row of a list (laid out tall enough to hold them all) joined with " | ". */
    protected static String rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        frames();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return texts(rv);
    }

    /** The texts of a shown list (slip rows, dialog rows) joined with " | ". */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
