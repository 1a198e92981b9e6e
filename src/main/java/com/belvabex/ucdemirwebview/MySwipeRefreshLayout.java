/*
 * Pull-to-refresh container that refuses to take over drag gestures starting below a fixed height,
 * so views inside it keep those moves. Each gesture's down event records its start y and sets
 * mDeclined. The move events of that same gesture read the flag.
 */
package com.belvabex.ucdemirwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private Float mPrevY;
    /**
     * Set once per gesture on ACTION_DOWN and read on every following ACTION_MOVE until the next
     * down.
     */
    private boolean mDeclined;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }


    // user touched screen, log y position; touches starting too low never trigger a refresh
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevY = event.getY();
                Log.d("YHY", "position of y :" + mPrevY);
                // Reset on each down so a low touch doesn't block later gestures that start
                // higher.
                mDeclined = false; // New action
                // getDimension gives pixels, and getY is relative to this layout's top, so the
                // cutoff scales with screen density.
                if (mPrevY > this.getResources().getDimension(com.intuit.sdp.R.dimen._250sdp)) {
                    mDeclined = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Returning false lets the child keep receiving the moves. Up and cancel events
                // still reach super.
                if (mDeclined) {
                    return false;
                }
        }

        // Handle MotionEvent normally
        return super.onInterceptTouchEvent(event);
    }


}
