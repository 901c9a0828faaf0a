/*
 * Shows the profile-rejected screen, whose title view logs the user out when tapped. It keeps its
 * own cache of views looked up by id, which is emptied when the view is destroyed.
 */
package io.talmebex.flex.presentation.profile.profile_rejected;

import android.os.Bundle;
import android.view.View;

import app.minodex.lexus.com.minodex.R;
import app.base.ui.BaseActivity;
import app.ui.binding.AbstractTitleSubtitleBinding;

import io.talmebex.flex.base.BaseFragment;

import java.util.HashMap;

public final class ProfileRejectedFragment extends BaseFragment<AbstractTitleSubtitleBinding> {

    public final int layoutId = R.layout.fragment_profile_rejected;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The content margin is applied only when the host is a BaseActivity; with any other host
        // the step is skipped.
        final BaseActivity baseActivity = (getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null);

        if (baseActivity != null) {
            baseActivity.setContentMargin(getBinding().getRoot());
        }

        // Tapping the title calls the inherited logout.
        getBinding().mTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                ProfileRejectedFragment.this.logout();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops views from a destroyed hierarchy from being returned after the
        // fragment builds a new view.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public HashMap viewCache;

    /**
     * Before the fragment has a view, or after it is gone, this returns null without caching
     * anything.
     */
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
