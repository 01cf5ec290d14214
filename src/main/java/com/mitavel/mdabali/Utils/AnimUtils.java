package com.mitavel.mdabali.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

/**
 * Small animations for expandable sections: an arrow that turns and a body that slides open or
 * shut.
 */
public class AnimUtils {

    /**
     * 200 ms for all four animations, so the arrow and the body move together.
     */
    private static final long DURATION = 200;

    /**
     * Turns the arrow back to its resting position.
     */
    public static void rotateLeft(ImageView view) {
        // Absolute angles, so repeated calls never keep turning the arrow past 0 or 180 degrees.
        view.animate().rotation(0f).setDuration(DURATION).start();
    }

    /**
     * Turns the arrow half a turn, to show the section is open.
     */
    public static void rotateRight(ImageView view) {
        view.animate().rotation(180f).setDuration(DURATION).start();
    }

    /**
     * Shows the view and grows it from no height to its full wrapped height.
     */
    public static void expand(final View view) {
        // The parent must already be laid out; before that its width is 0 and the measured height
        // is wrong.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        // An unspecified height lets the view report its full content height.
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Set to 0 before the view is shown, so it never flashes at full height.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Ends on WRAP_CONTENT rather than the measured number, so later content changes
                // still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view to no height and then hides it.
     */
    public static void collapse(final View view) {
        // Uses the last measured height, so the view must have been laid out. For 300 px the
        // height goes 300, 150 and 0 at times 0, 0.5 and 1.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // The height is not restored here; expand sets it again before showing.
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
