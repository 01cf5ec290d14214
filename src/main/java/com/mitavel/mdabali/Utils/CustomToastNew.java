/*
 * Each public show method passes its colour to show, which makes a long toast and swaps its view
 * for a white-text TextView on a rounded GradientDrawable of that colour. The toast is placed near
 * the bottom centre. Sizes are given in dp and converted with the display density, and the Context
 * passed in is kept for every toast.
 */
package com.mitavel.mdabali.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Long toasts in the app's four kinds: error, success, network and info, each a rounded box in its
 * own colour with white text.
 */
public class CustomToastNew {

    /**
     * The four colours are parsed once, when the class loads, into opaque ARGB ints.
     */
    private static final int COLOR_ERROR = Color.parseColor("#D32F2F");
    private static final int COLOR_SUCCESS = Color.parseColor("#388E3C");
    private static final int COLOR_NETWORK = Color.parseColor("#F57C00");
    private static final int COLOR_INFO = Color.parseColor("#1976D2");

    private final Context context;

    public CustomToastNew(Context context) {
        this.context = context;
    }

    public void showErrorToast(String message) {
        show(message, COLOR_ERROR);
    }

    public void showSuccessToast(String message) {
        show(message, COLOR_SUCCESS);
    }

    public void showNetworkToast(String message) {
        show(message, COLOR_NETWORK);
    }

    public void showInfoToast(String message) {
        show(message, COLOR_INFO);
    }

    private void show(String message, int color) {
        // makeText keeps the message as the toast's text; the styled view only changes its look.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);

        // Density turns dp into pixels: on a screen of density 2.0 the corner radius is 16 px and
        // the bottom offset 128 px.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * density);

        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        // The sides get twice the vertical padding. At density 1.5, padding is (int) 18.0 = 18, so
        // 36 px left and right and 18 px top and bottom.
        int padding = (int) (12 * density);
        textView.setPadding(2 * padding, padding, 2 * padding, padding);
        textView.setBackground(background);

        toast.setView(textView);
        // The y offset lifts the toast 64 dp above the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (64 * density));
        toast.show();
    }
}
