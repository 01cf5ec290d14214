/*
 * Stand-in for com.agrawalsuneet.dotsloader.loaders.TashieLoader (dotsloader), which no registry
 * serves. Written from the app's calls: only declared in a layout (the splash screen); no member
 * is called. Draws a row of dots that light up one after another while it is shown.
 */
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TashieLoader extends View {

    private static final int DOTS = 5;
    private static final long STEP_MS = 150;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public TashieLoader(Context context) {
        this(context, null);
    }

    public TashieLoader(Context context, AttributeSet attrs) {
        // Attributes are ignored, so there are always five grey dots, where the library reads dot
        // count and colour from them.
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(dot * (2 * DOTS - 1), widthMeasureSpec),
                resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) (2 * DOTS - 1);
        float radius = Math.min(slot, getHeight()) / 2f;
        int lit = step % (DOTS + 1);
        for (int i = 0; i < DOTS; i++) {
            paint.setAlpha(i < lit ? 255 : 60);
            canvas.drawCircle(slot * (2 * i) + slot / 2f, getHeight() / 2f, radius, paint);
        }
        if (isShown()) {
            step++;
            postInvalidateDelayed(STEP_MS);
        }
    }
}
