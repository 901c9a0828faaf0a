/*
 * Hosts the login screen on the activity_login layout. It shows or hides the binding's progress
 * bar, lets that bar absorb taps through the shared no-op click listener, and plays a slide
 * transition when the activity closes.
 */
package io.talmebex.flex.presentation.login;

import android.view.View;

import app.minodex.lexus.com.minodex.R;
import app.base.ui.BaseActivity;
import app.ui.binding.FragmentHostBinding;
import profile.details.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends BaseActivity<FragmentHostBinding> {
    public HashMap _$_findViewCache;

    public final int layoutId = R.layout.activity_login;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Views are looked up once per id and kept in a map that is created lazily. A null result is
     * stored too, so that id is searched again on the next call.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void showOrHideProgress(boolean show) {
        View progressBar = getBinding().progressBar;
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progressBar");
        ViewExtensionsKt.setVisible(progressBar, show);
    }

    @Override
    public void preventClicksBehindProgress() {
        // Taps on the visible progress bar are consumed here, so the controls underneath cannot be
        // pressed while work is running.
        getBinding().progressBar.setOnClickListener(EmptyClickListener.INSTANCE);
    }

    @Override
    public void finish() {
        super.finish();
        // This must run after super.finish() so that the slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
