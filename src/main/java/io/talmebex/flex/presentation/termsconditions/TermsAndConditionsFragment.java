/*
 * Fragment that shows the terms and conditions layout. It passes its title view to the hosting
 * BaseActivity's setContentMargin and navigates up when the back icon is clicked. A per-fragment
 * map caches views looked up by id under the current root view. onDestroyView empties that map, so
 * lookups after the view is recreated do not return views from the destroyed one.
 */
package io.talmebex.flex.presentation.termsconditions;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.base.ui.BaseActivity;
import profile.details.ViewExtensionsKt;
import app.ui.binding.ItemBinding;
import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.base.BaseFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TermsAndConditionsFragment extends BaseFragment<ItemBinding> {

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Checks the cache first. On a miss it searches the fragment's root view and stores the
     * result, even when that result is null.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Before the view exists or after it is destroyed there is no root, so null is
                // returned and nothing is cached.
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public int getLayoutId() {
        return R.layout.fragment_terms_and_conditions;
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Activity activity = this.getActivity();
        // The margin is applied only when the host is a BaseActivity; any other activity skips
        // this step.
        BaseActivity baseActivity = (BaseActivity) (activity instanceof BaseActivity ? activity : null);
        if (baseActivity != null) {
            baseActivity.setContentMargin(((ItemBinding) this.getBinding()).titleText);
        }

        ImageView backButton = ((ItemBinding) this.getBinding()).icon;
        // Throws at once if the binding has no back icon, rather than failing later inside the
        // click setup.
        Intrinsics.checkExpressionValueIsNotNull(backButton, "binding.ivBack");
        ViewExtensionsKt.setOnClickAction(backButton, new Runnable() {

            public final void run() {
                NavHostFragment.findNavController(TermsAndConditionsFragment.this).navigateUp();
            }
        });
    }
}
