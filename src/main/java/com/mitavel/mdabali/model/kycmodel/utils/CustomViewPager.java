package com.mitavel.mdabali.model.kycmodel.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, so pages then change only through
 * setCurrentItem (the KYC change flow moves tab by tab after each save).
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts enabled, so the pager swipes like a plain ViewPager until disableScroll(true).
     */
    private boolean scrollDisabled = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableScroll(boolean disable) {
        this.scrollDisabled = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Declining to intercept leaves touches with the child views; setCurrentItem does not
        // depend on touch handling.
        return !scrollDisabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false consumes the event, so no drag can start.
        return !scrollDisabled && super.onTouchEvent(ev);
    }
}
