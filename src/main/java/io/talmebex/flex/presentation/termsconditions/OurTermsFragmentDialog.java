/*
 * Non-cancelable bottom-sheet dialog that shows the terms or privacy text chosen by
 * OurTermsViewModel's tab and forwards its navigation events to the marketing preferences dialog;
 * its not-agree view opens the disagreed dialog. When the activity is created, it counts
 * OurTermsFragmentDialog instances among the first NavHostFragment's child fragments and dismisses
 * itself if there is more than one. In that case it sets skipDismissBroadcast first, so that
 * dismissal sends no broadcast, while any other dismissal sends an on_dialog_dismiss_action local
 * broadcast. Both LiveData observers are bound to the view lifecycle.
 */
package io.talmebex.flex.presentation.termsconditions;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;

import app.minodex.lexus.com.minodex.R;

import app.ui.binding.AbstractOurTermsBinding;

import profile.details.ViewExtensionsKt;

import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class OurTermsFragmentDialog extends BaseVMBottomSheetDialogFragment<OurTermsViewModel, AbstractOurTermsBinding> {
    public final int layoutResId = R.layout.fragment_our_terms_dialog;
    /**
     * Set only when this instance closes itself as a duplicate. It stays false otherwise, and
     * onDismiss reads it to decide whether to broadcast.
     */
    public boolean skipDismissBroadcast;
    public HashMap viewCache;

    public static final void openMarketingPreferences(OurTermsFragmentDialog dialog) {
        // Navigates with an empty Bundle and null NavOptions, unlike OurTermsClickAction, which
        // supplies the default options.
        NavHostFragment.findNavController(dialog).navigate(R.id.action_open_marketing_preference_dialog, new Bundle(), null);
    }

    public static final void showTermsText(OurTermsFragmentDialog dialog, OurTermsViewModel.TermsConditionsTab tab) {
        // scroll back to the top before swapping the text
        dialog.getBinding().mScrollView.smoothScrollTo(0, 0);
        // Tab ordinal 0 shows the terms text and ordinal 1 the privacy text; a null tab or any
        // other ordinal sets an empty string. Choosing by ordinal ties this to the enum's
        // declaration order.
        TextView termsText = dialog.getBinding().mPrivacyView;
        String text;
        if (tab != null) {
            int ordinal = tab.ordinal();
            if (ordinal == 0) {
                text = dialog.getString(R.string.TermsTsAndCs);
            } else if (ordinal == 1) {
                text = dialog.getString(R.string.TermsPrivacy);
            } else {
                text = "";
            }
        } else {
            text = "";
        }
        termsText.setText(text);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // close this dialog when another one is already shown in the nav host
        FragmentActivity activity = getActivity();
        // Each null check on the way ends the check silently, so without an activity, a fragment
        // manager or a fragment list the dialog stays open.
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                Iterable fragments = supportFragmentManager.getFragments();
                if (fragments != null) {
                    ArrayList navHosts = new ArrayList();
                    for (Object fragment : fragments) {
                        if (fragment instanceof NavHostFragment) {
                            navHosts.add(fragment);
                        }
                    }
                    // Only the first NavHostFragment among the activity's fragments is inspected.
                    Fragment navHostFragment = (NavHostFragment) CollectionsKt.firstOrNull(navHosts);
                    FragmentManager childFragmentManager;
                    Iterable childFragments;
                    int dialogCount;
                    if (navHostFragment != null && (childFragmentManager = navHostFragment.getChildFragmentManager()) != null
                            && (childFragments = childFragmentManager.getFragments()) != null) {
                        ArrayList dialogs = new ArrayList();
                        for (Object fragment : childFragments) {
                            if (fragment instanceof OurTermsFragmentDialog) {
                                dialogs.add(fragment);
                            }
                        }
                        dialogCount = dialogs.size();
                    } else {
                        // If no nav host or child list is found, the count is taken as 1, which
                        // never triggers a dismiss.
                        dialogCount = 1;
                    }
                    // Example: a nav host holding this dialog and one other OurTermsFragmentDialog
                    // gives a count of 2, so this instance dismisses itself; a count of 0 or 1
                    // leaves it open.
                    if (dialogCount > 1) {
                        // Set before dismiss, so onDismiss, reached through the dismissal, sees it
                        // and sends no broadcast for this duplicate.
                        this.skipDismissBroadcast = true;
                        dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!skipDismissBroadcast) {
            // requireContext throws IllegalStateException if the fragment has no context at this
            // point.
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("on_dialog_dismiss_action"));
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every tab value re-renders the text through showTermsText, and observing with the view
        // lifecycle owner stops updates once the view is destroyed.
        getViewModel().getTab().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                OurTermsViewModel.TermsConditionsTab tab = (OurTermsViewModel.TermsConditionsTab) obj;
                showTermsText(OurTermsFragmentDialog.this, tab);
            }
        });

        getViewModel().getNavigationEvents().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                // The event's value is ignored; any emission opens marketing preferences.
                openMarketingPreferences(OurTermsFragmentDialog.this);
            }
        });

        TextView tvNotAgree = getBinding().mTermsView;
        ViewExtensionsKt.setOnClick(tvNotAgree, new Runnable() {

            @Override
            public final void run() {
                // Opens the disagreed dialog with an empty Bundle and no NavOptions.
                NavHostFragment.findNavController(OurTermsFragmentDialog.this).navigate(R.id.action_open_ourTermsDisagreedFragmentDialog, new Bundle(), null);
            }
        });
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
        return layoutResId;
    }

    @Override
    public KClass<OurTermsViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(OurTermsViewModel.class);
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the superclass's teardown, reusing
        // _$_clearFindViewByIdCache.
        _$_clearFindViewByIdCache();
    }
}
