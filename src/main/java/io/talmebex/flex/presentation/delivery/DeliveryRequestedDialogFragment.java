/*
 * Bottom-sheet dialog that loads two images named in its navigation arguments and closes from its
 * close icon. When it is dismissed, it asks MainActivity to refresh navigation, selects the
 * my_lexus tab, and shows a rate-app alert once per user, recording that in AuthStorage under a
 * key built from a fixed prefix and the user id. Each activity step runs only when the host is a
 * MainActivity, so under any other host dismissal does nothing beyond the superclass. Looked-up
 * views are cached by id until the view is destroyed.
 */
package io.talmebex.flex.presentation.delivery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.minodex.lexus.com.minodex.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.base.ui.BaseActivity;
import app.base.ui.ViewBindingAdaptersKt;
import app.auth.storage.AuthStorage;
import app.ui.binding.BottomNavigationLayoutBinding;
import app.ui.binding.IconsBinding;
import app.ui.binding.RateAppDialogBinding;
import app.delivery.dialog.DeliveryRequestedDialogFragmentArgs;
import ui.dialog.CloseDialogButtonListener;
import ui.dialog.RateAppClickListener;
import profile.details.ViewExtensionsKt;

import io.talmebex.flex.base.BaseBottomSheetDialogFragment;
import io.talmebex.flex.presentation.main.MainActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryRequestedDialogFragment extends BaseBottomSheetDialogFragment<IconsBinding>{

    /**
     * Id-to-view cache that stays null until the first lookup.
     */
    public HashMap cachedViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after super so that views of the destroyed hierarchy are not handed to a
        // recreated view.
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Always null; it only supplies the else value of the third cast.
        FragmentActivity noActivity = null;
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        } else {
            // getActivity can be null here if the fragment is already detached; instanceof is then
            // false and every step below is skipped.
            super.onDismiss(dialog);
            FragmentActivity activity = this.getActivity();
            // Safe cast: a host other than MainActivity, or no host at all, gives null and skips
            // the refresh.
            MainActivity mainActivity = (MainActivity) (!(activity instanceof MainActivity) ? null : activity);
            if (mainActivity != null) {
                mainActivity.refreshNavigation();
            }

            FragmentActivity navigationActivity = this.getActivity();
            // Typed as BaseActivity so that getBinding can be cast to the bottom navigation
            // binding, and that cast throws ClassCastException if the activity's binding is of
            // another type.
            BaseActivity baseActivity = (MainActivity) (!(navigationActivity instanceof MainActivity) ? null : navigationActivity);
            if (baseActivity != null) {
                BottomNavigationView bottomNavigation = ((BottomNavigationLayoutBinding) baseActivity.getBinding()).bottomNav;
                Intrinsics.checkExpressionValueIsNotNull(bottomNavigation, "binding.bottomNav");
                bottomNavigation.setSelectedItemId(R.id.my_lexus);
            }

            FragmentActivity rateActivity = this.getActivity();
            MainActivity rateMainActivity = (MainActivity) (rateActivity instanceof MainActivity ? rateActivity : noActivity);
            if (rateMainActivity != null) {
                AuthStorage storage = AuthStorage.Companion;
                // The key is the prefix followed by the user id, so user 42 gives
                // is_rate_app_dialog_was_shown42 and each user on the device sees the alert at
                // most once.
                if (!AuthStorage.readBoolean(new StringBuilder("is_rate_app_dialog_was_shown")
                        .append(AuthStorage.getCurrentUser().getUserId()).toString())) {
                    AuthStorage storageForWrite = AuthStorage.Companion;
                    // The flag is written before the alert is built, so the alert counts as shown
                    // even if the user never answers it.
                    AuthStorage.writeBoolean(new StringBuilder("is_rate_app_dialog_was_shown")
                            .append(AuthStorage.getCurrentUser().getUserId()).toString(), true);
                    AlertDialog.Builder dialogRateAppBuilder = new AlertDialog.Builder(rateMainActivity);
                    RateAppDialogBinding rateAppBinding = RateAppDialogBinding.inflate(rateMainActivity.getLayoutInflater());
                    Intrinsics.checkExpressionValueIsNotNull(rateAppBinding, "DialogRateAppBinding.inflate(layoutInflater)");
                    dialogRateAppBuilder.setView(rateAppBinding.getRoot());
                    // show creates and displays the dialog in one step; the returned dialog is the
                    // one handed to both button listeners.
                    AlertDialog dialogRateApp = dialogRateAppBuilder.show();
                    // Back press and outside touches cannot close it; each button listener
                    // receives the dialog to act on.
                    dialogRateApp.setCancelable(false);
                    rateAppBinding.positiveButton.setOnClickListener(new RateAppClickListener(rateMainActivity, dialogRateApp));
                    rateAppBinding.negativeButton.setOnClickListener(new CloseDialogButtonListener(dialogRateApp));
                }
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            Bundle arguments = this.getArguments();
            // Without arguments neither image is loaded, but the close action is still wired.
            if (arguments != null) {
                DeliveryRequestedDialogFragmentArgs args = DeliveryRequestedDialogFragmentArgs.fromBundle(arguments);
                Intrinsics.checkExpressionValueIsNotNull(args, "DeliveryRequestedDialogFragmentArgs.fromBundle(it)");
                ImageView mainImage = getBinding().thirdIcon;
                Intrinsics.checkExpressionValueIsNotNull(mainImage, "binding.ivMain");
                // The same call, with the same extra arguments, loads both images, so a change to
                // one call probably belongs in the other too.
                ViewBindingAdaptersKt.loadImageWithDefaults(
                        mainImage,
                        args.getSelectedOfferBgImg(),
                        false,
                        false,
                        null,
                        28
                );
                ImageView carImage = getBinding().firstIcon;
                Intrinsics.checkExpressionValueIsNotNull(carImage, "binding.ivCar");
                ViewBindingAdaptersKt.loadImageWithDefaults(carImage, args.getSelectedOfferCarImg(),
                        false,
                        false,
                        null,
                        28);
            }

            ImageView closeIcon = getBinding().secondIcon;
            Intrinsics.checkExpressionValueIsNotNull(closeIcon, "binding.ivClose");
            // The close icon only calls dismiss, which in turn triggers onDismiss and its
            // navigation and rate-app steps.
            ViewExtensionsKt.setOnClickAction(closeIcon, new Runnable() {
                @Override
                public final void run() {
                    DeliveryRequestedDialogFragment.this.dismiss();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_requested_dialog;
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        HashMap views = this.cachedViews;
        View view = (View) views.get(id);
        if (view == null) {
            View rootView = this.getView();
            // With no view yet, or after it is destroyed, the method returns null without caching.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            // Misses are stored as null entries, so such ids are searched again on each call.
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Same clearing as in onDestroyView, for callers that reset the cache directly.
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }
}
