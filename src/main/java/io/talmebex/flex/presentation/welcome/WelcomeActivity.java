/*
 * Activity that hosts the welcome layout through BaseActivity. Its progress display and click
 * blocking do nothing. Its view cache maps ids to views found in the activity's own window.
 */
package io.talmebex.flex.presentation.welcome;

import android.view.View;

import app.base.ui.BaseActivity;
import app.ui.binding.FragmentContainerBinding;
import app.minodex.lexus.com.minodex.R;

import java.util.HashMap;

public final class WelcomeActivity extends BaseActivity<FragmentContainerBinding> {

    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            // A miss searches the activity window, and the result is cached even when it is null.
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Does nothing, so a call here shows no progress indicator.
     */
    @Override
    public void showOrHideProgress(boolean show) {
    }

    @Override
    public void preventClicksBehindProgress() {
    }

    public final int layoutId = R.layout.activity_welcome;
}
