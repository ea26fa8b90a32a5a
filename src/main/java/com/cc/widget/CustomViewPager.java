/*
 * ViewPager whose swiping can be turned off with setScroll and which passes every touch it
 * dispatches to an optional DispatchListener. The listener sees each event before the pager and
 * its children handle it, whether swiping is on or off. With scroll false the pager neither
 * intercepts nor consumes touches, so child views still receive them.
 */
package com.cc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, and which reports every touch it dispatches.
 */
public class CustomViewPager extends ViewPager {

    private boolean scroll = true;
    private DispatchListener dispatchListener;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    public void setDispatchListener(DispatchListener listener) {
        dispatchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchListener != null) {
            dispatchListener.onDispatch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scroll false this returns false without asking ViewPager, so a drag is never taken
        // away from child views.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also keeps ViewPager from seeing the touch stream, so no drag can start
        // on the pager itself.
        return scroll && super.onTouchEvent(ev);
    }

    public interface DispatchListener {
        void onDispatch(MotionEvent event);
    }
}
