package io.talmebex.flex.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.Nullable;

import q.k.b.g;

/**
 * Bottom sheet behavior with an on/off switch. While enabled is false, each override below returns
 * false or does nothing instead of calling the base behavior.
 */
public final class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public boolean enabled = true;

    /**
     * Only a null event fails. When disabled, the event is reported as not handled.
     */
    @Override
    public boolean j(@Nullable CoordinatorLayout parent, @Nullable V child, @Nullable MotionEvent event) {
        if (event != null) {
            return enabled ? super.j(parent, child, event) : false;
        } else {
            g.g("event");
            throw null;
        }
    }

    /**
     * Both child and event must be non-null, and both are checked even when the behavior is
     * disabled.
     */
    public boolean A(@Nullable CoordinatorLayout parent, @Nullable V child, @Nullable MotionEvent event) {
        if (child == null) {
            g.g("child");
            throw null;
        } else if (event == null) {
            g.g("event");
            throw null;
        } else {
            return enabled ? super.A(parent, child, event) : false;
        }
    }

    /**
     * The target and consumed arguments are checked before the switch. When disabled, consumed is
     * left untouched.
     */
    @Override
    public void p(@Nullable CoordinatorLayout coordinatorLayout, @Nullable V child, @Nullable View target, int dx, int dy, @Nullable int[] consumed, int type) {
        if (target == null) {
            g.g("target");
            throw null;
        } else if (consumed == null) {
            g.g("consumed");
            throw null;
        } else {
            if (enabled) {
                super.p(coordinatorLayout, child, target, dx, dy, consumed, type);
            }
        }
    }

    @Override
    public void z(@Nullable CoordinatorLayout coordinatorLayout, @Nullable V child, @Nullable View target, int type) {
        if (target == null) {
            g.g("target");
            throw null;
        } else {
            if (enabled) {
                super.z(coordinatorLayout, child, target, type);
            }
        }
    }

    public boolean n(@Nullable CoordinatorLayout coordinatorLayout, @Nullable V child, @Nullable View target, float velocityX, float velocityY) {
        if (target == null) {
            g.g("target");
            throw null;
        } else {
            return enabled ? super.n(coordinatorLayout, child, target, velocityX, velocityY) : false;
        }
    }

    /**
     * When enabled, the inherited x and y are reset before the axes are tested. When disabled, the
     * result is always false, whatever the axes.
     */
    public boolean x(@Nullable CoordinatorLayout coordinatorLayout, @Nullable V child, @Nullable View directTargetChild, @Nullable View target, int nestedScrollAxes, int type) {
        if (directTargetChild == null) {
            g.g("directTargetChild");
            throw null;
        } else if (target == null) {
            g.g("target");
            throw null;
        } else {
            if (enabled) {
                x = 0;
                y = false;
                // 2 is the vertical scroll axis
                return (nestedScrollAxes & 2) != 0;
            }
            return false;
        }
    }

    /**
     * The base constructor runs before these null checks, so it sees a null context or attrs
     * first.
     */
    public LockableBottomSheetBehavior(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            g.g("context");
            throw null;
        } else if (attrs == null) {
            g.g("attrs");
            throw null;
        }
    }

    /**
     * Used when the behavior is created in code rather than from layout attributes.
     */
    public LockableBottomSheetBehavior() {
    }
}
