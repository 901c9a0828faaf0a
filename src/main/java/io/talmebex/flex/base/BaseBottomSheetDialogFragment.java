/*
 * Provides a base bottom sheet dialog that inflates a layout chosen by the subclass through data
 * binding, makes the sheet nearly full screen height, and picks an entry animation from the
 * navigation state. Android calls the steps in order: onCreateDialog computes the height and
 * registers a show listener that applies it, onCreateView inflates and stores the binding,
 * onActivityCreated sets the window animation on the dialog already created, and onResume pushes a
 * status bar style to a hosting BaseActivity. Subclasses read the binding through getBinding; a
 * cache of views by id sits beside it and is emptied in onDestroyView.
 */
package io.talmebex.flex.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.base.ui.BaseActivity;
import profile.details.ViewExtensionsKt;
import app.minodex.ui.nav.KeyboardPaddingAdjuster;
import app.minodex.lexus.com.minodex.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 *  Base for bottom sheet dialogs backed by a data-binding layout.
 */

public abstract class BaseBottomSheetDialogFragment<Binding extends ViewDataBinding> extends BottomSheetDialogFragment {

    /**
     * Created lazily by _$_findCachedViewById, so it stays null until the first lookup; maps a
     * view id to the view found under the root.
     */
    public HashMap _$_findViewCache;

    /**
     * Null means the fragment has no style of its own, and onResume then falls back to the hosting
     * activity's setting.
     */
    public Boolean isDarkStatusBar;
    /**
     * Assigned in onCreateView; until then getBinding throws instead of returning null.
     */
    public Binding binding;

    /**
     * Layout resource that onCreateView inflates; it must have a data-binding root so that
     * DataBindingUtil.inflate returns a Binding.
     */
    public abstract int getLayoutId();

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Applies the status bar style to the hosting activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Does nothing when the host is not a BaseActivity, because both branches return before
        // styling. A non-null value from isDarkStatusBar() wins; otherwise the activity's own
        // isDarkStatusBar() is reapplied, so the bar is reset each time this sheet resumes.
        BaseActivity baseActivity = getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()) : null;
        if (isDarkStatusBar() != null) {
            if (baseActivity == null)  return;
            ViewExtensionsKt.setStatusBar(baseActivity, isDarkStatusBar());
        }else{
            if (baseActivity == null) return;
            ViewExtensionsKt.setStatusBar(baseActivity, baseActivity.isDarkStatusBar());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin's checkNotNullParameter throws when given null, so a null inflater fails here
        // before any inflation.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
        }
        // Inflates with the fragment's own getLayoutInflater() rather than the inflater parameter,
        // and does not attach to the container (false), since the dialog adds the root itself.
        Binding binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…youtId, container, false)");
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so that lookups after the view is recreated do not return views from the
        // destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog has built the dialog, so getDialog() in the animation code
        // normally returns it; if it is still null, no animation is set.
        animateBottomSheetDialogs();
    }

    /**
     * Creates a {@link BottomSheetDialog} whose sheet is sized to {@link #calculateBottomSheetHeightInPx()},
     * does not resize for the soft keyboard and is only hideable when the fragment is cancelable.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        // Computed once when the dialog is built and captured by the listener, so a later rotation
        // or inset change does not alter the height of this dialog.
        final int bottomSheetHeightPx = calculateBottomSheetHeightInPx();
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface it) {
                // The sheet container is looked up at show time; if it is missing or not a
                // FrameLayout, the height, peek height and keyboard adjuster are all skipped, and
                // only the soft input mode is set.
                View view = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (!(view instanceof FrameLayout)) {
                    view = null;
                }
                FrameLayout bottomSheet = (FrameLayout) view;
                if (bottomSheet != null) {
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = bottomSheetHeightPx;
                    }
                }
                if (bottomSheet != null) {
                    BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                    Intrinsics.checkExpressionValueIsNotNull(bottomSheetBehaviour, "BottomSheetBehavior.from(bottomSheet)");
                    // Peek height equals the full height, so the sheet opens fully expanded
                    // instead of stopping at a partial peek.
                    bottomSheetBehaviour.setPeekHeight(bottomSheetHeightPx);
                    // isCancelable() is read each time the dialog shows, so a non-cancelable
                    // fragment cannot be swiped away.
                    bottomSheetBehaviour.setHideable(BaseBottomSheetDialogFragment.this.isCancelable());
                }

                Window window = bottomSheetDialog.getWindow();
                if (window != null) {
                    window.setSoftInputMode(48);
                }

                if (getActivity() != null && bottomSheet != null) {
                    FragmentActivity activity = BaseBottomSheetDialogFragment.this.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                    // The adjuster is built over the sheet and not kept in a field; nothing else
                    // in this class refers to it.
                    new KeyboardPaddingAdjuster(activity, bottomSheet);
                }

            }
        });
        return bottomSheetDialog;
    }

    /**
     * Chooses the dialog's window animation. When the activity has no NavHostFragment, the sheet
     * slides bottom-to-top. When one exists, the DialogFragments among its child fragments are
     * counted: exactly one gives bottom-to-top, and any other count, including zero, gives
     * left-to-right. For example, one sheet alone over the nav host counts 1 and rises vertically,
     * while a second sheet opened on top counts 2 and slides sideways. Every branch returns
     * quietly if the dialog, window or attributes are null.
     */
    private final void animateBottomSheetDialogs() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                Iterable fragments = supportFragmentManager.getFragments();
                if (fragments == null) {
                    return;
                }
                List navHostFragments = new ArrayList();
                Iterator iterator = fragments.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    if (element instanceof NavHostFragment) {
                        navHostFragments.add(element);
                    }
                }

                // Only the first NavHostFragment found among the activity's fragments is used; any
                // others are ignored.
                NavHostFragment navHostFragment = (NavHostFragment)CollectionsKt.firstOrNull(navHostFragments);
                int dialogAnimation = R.style.BottomSheetBottomTopAnimation;
                Dialog dialog;
                if (navHostFragment == null) {
                    dialog = this.getDialog();
                    if (dialog == null) {
                        return;
                    }

                    Window window = dialog.getWindow();
                    if (window == null) {
                        return;
                    }

                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes == null) {
                        return;
                    }

                    attributes.windowAnimations = dialogAnimation;
                } else {
                    FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "navHostFragment.childFragmentManager");
                    fragments = childFragmentManager.getFragments();
                    Intrinsics.checkExpressionValueIsNotNull(fragments, "navHostFragment.childFragmentManager.fragments");
                    List dialogFragments = new ArrayList();
                    Iterator childIterator = fragments.iterator();

                    while(childIterator.hasNext()) {
                        Object element = childIterator.next();
                        if (element instanceof DialogFragment) {
                            dialogFragments.add(element);
                        }
                    }

                    // Only DialogFragment instances under the nav host are counted; fragments that
                    // are not dialogs do not change the result.
                    boolean isSheetDialog = dialogFragments.size() == 1;
                    dialog = this.getDialog();
                    if (isSheetDialog) {
                        if (dialog == null) {
                            return;
                        }

                        Window window = dialog.getWindow();
                        if (window == null) {
                            return;
                        }

                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes == null) {
                            return;
                        }

                        attributes.windowAnimations = dialogAnimation;
                    } else {
                        if (dialog == null) {
                            return;
                        }

                        Window window = dialog.getWindow();
                        if (window == null) {
                            return;
                        }

                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes == null) {
                            return;
                        }

                        // Chosen whenever the count is not exactly one, so it covers both stacked
                        // dialogs and a sheet that is not hosted under the nav host's children.
                        attributes.windowAnimations = R.style.BottomSheetLeftRightAnimation;
                    }
                }
            }
        }

    }

    /**
     *  Screen height plus the top display cutout inset (API 28+), minus the status bar height
     *  and a 48dp top margin.
     */

    private final int calculateBottomSheetHeightInPx() {
        Integer cutoutInsetTop;
        // Cutout insets are only read on API 28 and later; earlier versions use 0. On newer
        // versions the value stays null when the activity, window, decor view, root insets or
        // cutout is missing, for example before the decor view is attached.
        if (Build.VERSION.SDK_INT >= 28) {
            Activity activity = this.getActivity();
            Integer safeInsetTop = null;
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                        if (rootWindowInsets != null) {
                            DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                            if (displayCutout != null) {
                                safeInsetTop = displayCutout.getSafeInsetTop();
                            }
                        }
                    }
                }
            }

            cutoutInsetTop = safeInsetTop;
        } else {
            cutoutInsetTop = 0;
        }

        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        int heightPixels = resources.getDisplayMetrics().heightPixels;
        int topMargin = this.getResources().getDimensionPixelSize(R.dimen.size_48dp);
        Object hostActivity = this.getActivity();
        if (!(hostActivity instanceof BaseActivity)) {
            hostActivity = null;
        }

        BaseActivity baseActivity = (BaseActivity)hostActivity;
        Integer statusBarHeight;
        if (baseActivity != null) {
            statusBarHeight = baseActivity.getStatusBarHeight();
        } else {
            statusBarHeight = null;
        }

        // For example, with heightPixels 2000, a top cutout inset of 80, a 48dp margin of 144 px
        // at 3x density, and a status bar height of 80, the result is 2000 + 80 - (144 + 80) =
        // 1856 px. A null cutout or status bar height is passed through orZero rather than added
        // directly.
        return heightPixels + ViewExtensionsKt.orZero(cutoutInsetTop) - (topMargin + ViewExtensionsKt.orZero(statusBarHeight));
    }

    /**
     * Safe to call before any lookup, because the cache may still be null.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Public and not final, so subclasses can override it to force a style; the default returns
     * the field, which onResume treats null as "inherit from the activity".
     */
    public Boolean isDarkStatusBar() {
        return isDarkStatusBar;
    }

    /**
     * Silently does nothing when the fragment is detached; a null view throws through
     * checkNotNullParameter first.
     */
    public final void showKeyboard(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
        }
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ViewExtensionsKt.showKeyboard(activity, view);
        }

    }

    public final void showKeyboard() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ViewExtensionsKt.showSoftKeyboard(activity);
        }

    }

    public final void hideKeyboard() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ViewExtensionsKt.hideKeyboard(activity);
        }

    }

    /**
     * Caches lookups by id against getView(). Returns null while no view exists, without caching
     * anything. A lookup that finds nothing stores null, and because get then returns null again,
     * later calls search again instead of reusing a miss.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has stored the
     * binding.
     */
    public final Binding getBinding() {
        Binding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    public final void setBinding(Binding binding) {
        if (binding == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
        }

        this.binding = binding;
    }

    /**
     * Uses requireContext(), so it throws if the fragment is not attached to a context.
     */
    public final void logout() {
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        ViewExtensionsKt.logout(context);
    }
}
