/*
 * Bottom sheet behaviour whose user interaction can be switched off through the public enabled
 * flag. While the flag is on, each touch and nested-scroll callback goes to BottomSheetBehavior
 * unchanged. While it is off, the touch, fling and start callbacks return false and the pre-scroll
 * and stop-scroll callbacks do nothing. A null value for any parameter checked here makes Kotlin's
 * Intrinsics throw a NullPointerException before the flag is read, so the trailing throw null
 * statements are never reached.
 */
package io.talmebex.flex.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Read on every callback, so changing it takes effect with the next event; it starts as true.
     */
    public boolean enabled = true;

    @Override
    public boolean onInterceptTouchEvent(@Nullable CoordinatorLayout parent, @Nullable V child, @Nullable MotionEvent event) {
        if (event != null) {
            // Returning false means the sheet never takes the gesture over from its children.
            return enabled ? super.onInterceptTouchEvent(parent, child, event) : false;
        } else {
            Intrinsics.checkNotNullParameter(null, "event");
            throw null;
        }
    }

    public boolean onTouchEvent(@Nullable CoordinatorLayout parent, @Nullable V child, @Nullable MotionEvent event) {
        if (child == null) {
            Intrinsics.checkNotNullParameter(null, "child");
            throw null;
        } else if (event == null) {
            Intrinsics.checkNotNullParameter(null, "event");
            throw null;
        } else {
            return enabled ? super.onTouchEvent(parent, child, event) : false;
        }
    }

    /**
     * With the flag off the consumed array is left untouched, so the scrolling child keeps the
     * whole dy.
     */
    @Override
    public void onNestedPreScroll(@Nullable CoordinatorLayout coordinatorLayout, @Nullable V child, @Nullable View target, int dx, int dy, @Nullable int[] consumed, int type) {
        if (target == null) {
            Intrinsics.checkNotNullParameter(null, "target");
            throw null;
        } else if (consumed == null) {
            Intrinsics.checkNotNullParameter(null, "consumed");
            throw null;
        } else {
            if (enabled) {
                super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
            }
        }
    }

    /**
     * While locked, the end of a nested scroll is not passed to the base behaviour.
     */
    @Override
    public void onStopNestedScroll(@Nullable CoordinatorLayout coordinatorLayout, @Nullable V child, @Nullable View target, int type) {
        if (target == null) {
            Intrinsics.checkNotNullParameter(null, "target");
            throw null;
        } else {
            if (enabled) {
                super.onStopNestedScroll(coordinatorLayout, child, target, type);
            }
        }
    }

    /**
     * Returning false while locked leaves the fling to the scrolling child.
     */
    public boolean onNestedPreFling(@Nullable CoordinatorLayout coordinatorLayout, @Nullable V child, @Nullable View target, float velocityX, float velocityY) {
        if (target == null) {
            Intrinsics.checkNotNullParameter(null, "target");
            throw null;
        } else {
            return enabled ? super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY) : false;
        }
    }

    /**
     * When disabled, the result is always false, whatever the axes.
     */
    public boolean onStartNestedScroll(@Nullable CoordinatorLayout coordinatorLayout, @Nullable V child, @Nullable View directTargetChild, @Nullable View target, int nestedScrollAxes, int type) {
        if (directTargetChild == null) {
            Intrinsics.checkNotNullParameter(null, "directTargetChild");
            throw null;
        } else if (target == null) {
            Intrinsics.checkNotNullParameter(null, "target");
            throw null;
        } else {
            // The base resets its nested-scroll state and accepts the vertical axis.
            return enabled ? super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type) : false;
        }
    }

    /**
     * super runs before the null checks, so they run only after the base constructor has returned.
     */
    public LockableBottomSheetBehavior(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (attrs == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
    }

    /**
     * Used when the behaviour is created in code rather than inflated from layout attributes.
     */
    public LockableBottomSheetBehavior() {
    }
}
