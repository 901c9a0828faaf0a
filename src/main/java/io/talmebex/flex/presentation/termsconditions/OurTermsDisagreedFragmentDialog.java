/*
 * Bottom-sheet dialog shown when the user does not agree to the terms. It inflates
 * fragment_our_terms_disagreed_dialog and wires its back, phone, e-mail and WhatsApp views to
 * DisagreedDialogClickAction indices 0 to 3, each wrapped in a DebouncedClickListener. viewCache
 * memoizes findViewById lookups by view id and is emptied when the view is destroyed, so no stale
 * views outlive it.
 */
package io.talmebex.flex.presentation.termsconditions;

import android.os.Bundle;
import android.view.View;

import app.minodex.lexus.com.minodex.R;

import app.ui.binding.ContactUsBinding;
import app.minodex.ui.viewmodel.DebouncedClickListener;

import io.talmebex.flex.base.BaseBottomSheetDialogFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OurTermsDisagreedFragmentDialog extends BaseBottomSheetDialogFragment<ContactUsBinding> {
    /**
     * Created lazily on the first cached lookup and null until then.
     */
    public HashMap viewCache;
    public final int layoutResId = R.layout.fragment_our_terms_disagreed_dialog;

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View ivBack = getBinding().backButton;
        // The index passed to each action selects its behaviour, so the pairing of view and index
        // here must match the cases in DisagreedDialogClickAction.
        ivBack.setOnClickListener(new DebouncedClickListener(0L, new DisagreedDialogClickAction(0, this), 1));
        View tvHelpPhone = getBinding().callText;
        tvHelpPhone.setOnClickListener(new DebouncedClickListener(0L, new DisagreedDialogClickAction(1, this), 1));
        View tvHelpEmail = getBinding().helpEmailText;
        tvHelpEmail.setOnClickListener(new DebouncedClickListener(0L, new DisagreedDialogClickAction(2, this), 1));
        View tvWhatsappTheTeam = getBinding().whatsappText;
        tvWhatsappTheTeam.setOnClickListener(new DebouncedClickListener(0L, new DisagreedDialogClickAction(3, this), 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A result is cached even when findViewById returns null; a stored null counts as a miss,
        // so that id is looked up again on the next call.
        View view = (View) viewCache.get(i);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is gone, returns null without caching anything.
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
