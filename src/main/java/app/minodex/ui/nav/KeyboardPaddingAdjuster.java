/*
 * Keeps a content view clear of the soft keyboard by padding its bottom. The constructor registers
 * a global layout listener on the window's decor view. On each layout pass the listener measures
 * how far the visible display frame stops short of the screen height. It sets that gap as bottom
 * padding, or clears the padding when there is no gap.
 */
package app.minodex.ui.nav;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardPaddingAdjuster {
    public final View contentView;
    public final View decorView;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public KeyboardPaddingAdjuster(Activity activity, View contentView) {
        this.contentView = contentView;
        Window window = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "act.window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "act.window.decorView");
        this.decorView = decorView;
        this.globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Pads the content by the part of the screen hidden below the visible frame
                Rect rect = new Rect();
                KeyboardPaddingAdjuster.this.decorView.getWindowVisibleDisplayFrame(rect);
                Context context = KeyboardPaddingAdjuster.this.decorView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "decorView.context");
                Resources resources = context.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "decorView.context.resources");
                // With heightPixels 2000 and a visible frame ending at 1200, hiddenHeight is 800
                // and the view gets 800 px of bottom padding; once the keyboard closes and the
                // frame reaches 2000, the padding drops back to 0.
                int hiddenHeight = resources.getDisplayMetrics().heightPixels - rect.bottom;
                if (hiddenHeight != 0) {
                    // Padding is only set when it differs, and setPadding also zeroes the left,
                    // top and right padding.
                    if (KeyboardPaddingAdjuster.this.contentView.getPaddingBottom() != hiddenHeight) {
                        KeyboardPaddingAdjuster.this.contentView.setPadding(0, 0, 0, hiddenHeight);
                    }
                } else if (KeyboardPaddingAdjuster.this.contentView.getPaddingBottom() != 0) {
                    KeyboardPaddingAdjuster.this.contentView.setPadding(0, 0, 0, 0);
                }
            }
        };
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
    }
}
