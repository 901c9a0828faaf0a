/*
 * Bottom-sheet dialog built from a fixed layout resource, which caches views found by id in a
 * lazily created map and clears that map in onDestroyView so that no cached view outlives its
 * hierarchy.
 */
package io.talmebex.flex.presentation.becomeverified;

import android.os.Bundle;
import android.view.View;

import app.minodex.lexus.com.minodex.R;

import app.auth.storage.AuthStorage;
import app.ui.binding.DialogVerificationTaskCompletedBinding;

import io.talmebex.flex.base.BaseBottomSheetDialogFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used in "Become Verified" module
 */
public final class DialogVerificationTaskCompletedFragment extends BaseBottomSheetDialogFragment<DialogVerificationTaskCompletedBinding> {

    /**
     * Id-to-view cache that stays null until the first lookup and can hold null entries for ids
     * missing from the layout.
     */
    public HashMap cachedViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed views, so lookups on a recreated
        // view search afresh instead of returning stale views.
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        AuthStorage companion = AuthStorage.Companion;
        AuthStorage.getCurrentUser().isDriverLicenseStepComplete();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Created on demand, so a lookup works even if it comes before any clear.
        if (cachedViews == null)
            cachedViews = new HashMap();

        View view = (View) cachedViews.get(id);
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is gone there is nothing to search, so null is
            // returned and nothing is cached.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            // A null result is cached as well, but get then returns null again, so such ids are
            // searched on every call.
            cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_verification_task_completed;
    }
}
