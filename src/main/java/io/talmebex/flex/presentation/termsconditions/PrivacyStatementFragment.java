/*
 * Privacy statement screen that inflates fragment_privacy_statement; its only wired control is a
 * back icon that navigates up through this fragment's NavController. When the host is a
 * BaseActivity, it passes labelText to setContentMargin, as OurTermsFragment does with its footer.
 * viewCache memoizes findViewById results per id and is cleared in onDestroyView.
 */
package io.talmebex.flex.presentation.termsconditions;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.minodex.lexus.com.minodex.R;

import app.base.ui.BaseActivity;
import app.ui.binding.ImageTextBinding;

import profile.details.ViewExtensionsKt;

import io.talmebex.flex.base.BaseFragment;

import java.util.HashMap;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

public final class PrivacyStatementFragment extends BaseFragment<ImageTextBinding> {
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        BaseActivity baseActivity;
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // A host that is not a BaseActivity, or no host at all, leaves baseActivity null, so the
        // margin step is skipped.
        if ((activity instanceof BaseActivity) && activity != null) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.setContentMargin(((ImageTextBinding) getBinding()).labelText);
        }
        ImageView ivBack = ((ImageTextBinding) getBinding()).iconImage;
        // This setOnClick helper takes a Runnable to run on click, the same helper the terms
        // dialog uses for its not-agree view.
        ViewExtensionsKt.setOnClick(ivBack, new Runnable() {

            @Override
            public final void run() {
                NavHostFragment.findNavController(PrivacyStatementFragment.this).navigateUp();
            }
        });
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Returns null with nothing cached when the view has not been created. A null lookup
        // result is stored but counts as a miss on the next call.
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

    @Override
    public int getLayoutId() {
        // Returns the layout id directly instead of from a field as the other screens do.
        return R.layout.fragment_privacy_statement;
    }
}
