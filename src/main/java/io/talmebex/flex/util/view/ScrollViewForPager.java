/*
 * Nested scroll view that leaves mostly horizontal drags to its children. For each gesture it sums
 * the absolute movement on each axis, from the down event through every move. It refuses to
 * intercept while the horizontal sum is the larger one.
 */
package io.talmebex.flex.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollViewForPager extends NestedScrollView {

    /**
     * Sums of absolute movement since the last down event; every down resets them.
     */
    public float totalDeltaX;
    public float totalDeltaY;
    public float lastTouchX;
    public float lastTouchY;

    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {

        int action = ev.getAction();
        switch(action) {
            case 0:
                this.totalDeltaX = 0.0F;
                this.totalDeltaY = 0.0F;
                this.lastTouchX = ev.getX();
                this.lastTouchY = ev.getY();
                break;
            // Example: moves of (+10, +2) then (-5, +3) give totals of 15 and 5. False is
            // returned, so the child keeps the drag.
            case 2:
                float newTouchX = ev.getX();
                float newTouchY = ev.getY();
                this.totalDeltaX = this.totalDeltaX + Math.abs(newTouchX - this.lastTouchX);
                this.totalDeltaY += Math.abs(newTouchY - this.lastTouchY);
                this.lastTouchX = newTouchX;
                this.lastTouchY = newTouchY;
                // mostly horizontal drags are left to the pager
                if (this.totalDeltaX > this.totalDeltaY)
                    return false;
            // Moves that are not mostly horizontal fall through to this case.
            default:
                return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public ScrollViewForPager(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (attrs == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
    }
}
