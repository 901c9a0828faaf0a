/*
 * Terms screen fragment that inflates fragment_our_terms, adjusts the host activity's content
 * margin, and attaches OurTermsClickAction handlers for back and the three document links, each
 * through a DebouncedClickListener. The fragment itself is the action target, so navigation runs
 * on its own NavController. viewCache holds findViewById results by id between view creation and
 * destruction.
 */
package io.talmebex.flex.presentation.termsconditions;

import android.os.Bundle;
import android.view.View;

import app.minodex.lexus.com.minodex.R;

import app.base.ui.BaseActivity;
import app.ui.binding.ItemSummaryBinding;

import app.minodex.ui.viewmodel.DebouncedClickListener;

import io.talmebex.flex.base.BaseFragment;

import java.util.HashMap;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Binding field names differ from their roles: icon is back, detailText opens terms, subtitleText
 * opens privacy, titleText opens marketing preferences.
 */
public final class OurTermsFragment extends BaseFragment<ItemSummaryBinding> {
    public HashMap viewCache;
    public final int layoutResId = R.layout.fragment_our_terms;

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The margin is applied only when the host is a BaseActivity. With any other host, or
        // none, this step is skipped and the listeners are still attached.
        BaseActivity act = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            act = (BaseActivity) activity;
        }
        if (act != null) {
            act.setContentMargin(getBinding().footerText);
        }
        View ivBack = getBinding().icon;
        // The indices 0 to 3 passed below must stay aligned with the cases in OurTermsClickAction;
        // the class comment gives which binding field plays which role.
        ivBack.setOnClickListener(new DebouncedClickListener(0L, new OurTermsClickAction(0, this), 1));
        View tvTermsAndConditions = getBinding().detailText;
        tvTermsAndConditions.setOnClickListener(new DebouncedClickListener(0L, new OurTermsClickAction(1, this), 1));
        View tvPrivacyStatement = getBinding().subtitleText;
        tvPrivacyStatement.setOnClickListener(new DebouncedClickListener(0L, new OurTermsClickAction(2, this), 1));
        View tvMarketingPreferences = getBinding().titleText;
        tvMarketingPreferences.setOnClickListener(new DebouncedClickListener(0L, new OurTermsClickAction(3, this), 1));
    }

    @Override
    public void onDestroyView() {
        // Clears cached views after the superclass tears down the view, so lookups against a later
        // view start fresh.
        super.onDestroyView();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Works like the dialogs' cached lookup: it creates the map lazily, returns null with nothing
     * cached when there is no view, and looks up again any id whose stored result is null.
     */
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
