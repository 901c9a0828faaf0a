/*
 * Shows the profile details screen and drives the driving-licence photo flow. onViewCreated shows
 * the phone number and binds each row to a ProfileDetailsActionRunnable code. The licence row
 * opens ProfileTakePhotoActivity for the front side. onActivityResult then chains a successful
 * result with request code 32 into capturing the back side, and one with code 33 into navigating
 * to the licence details screen. On first creation, flags in the navigation arguments can each
 * open a one-off dialog.
 */
package io.talmebex.flex.presentation.profile.update.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;

import app.minodex.lexus.com.minodex.R;
import app.base.ui.BaseActivity;
import app.auth.storage.AuthStorage;
import app.ui.binding.DialogCallbackRequestedBinding;
import app.ui.binding.DriverLicenseUpdatedBase;
import app.ui.binding.SettingsItemBinding;
import profile.details.DialogDismissListener;
import profile.details.DialogDismissRunnable;
import profile.details.ProfileDetailsFragmentArgs;
import profile.details.ProfileDetailsViewModel;
import profile.details.ViewExtensionsKt;
import app.minodex.ui.viewmodel.DebouncedClickListener;

import io.talmebex.flex.base.BaseVMFragment;
import io.talmebex.flex.presentation.profile.photo.ProfileTakePhotoActivity;

import java.util.HashMap;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class ProfileDetailsFragment extends BaseVMFragment<ProfileDetailsViewModel, SettingsItemBinding> {
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result that arrives after the fragment is detached from its activity is dropped, since
        // navigation needs a host.
        if (getActivity() == null) {
            return;
        }

        // Only RESULT_OK continues the flow; a cancelled capture, or any other request code,
        // leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 33:

                    HashMap<String, String> hashMap = new HashMap();
                    // navigationSource is derived from this class's canonical name via
                    // popDestinationOf and passed as a string argument to the licence details
                    // screen.
                    hashMap.put("navigationSource", ViewExtensionsKt.popDestinationOf(ProfileDetailsFragment.class.getCanonicalName()));
                    NavController navController = NavHostFragment.findNavController(ProfileDetailsFragment.this);
                    NavOptions navOptions = ViewExtensionsKt.defaultNavOptions();
                    Bundle bundle = new Bundle();
                    bundle.putString("navigationSource", hashMap.containsKey("navigationSource") ? hashMap.get("navigationSource") : "");
                    navController.navigate(R.id.action_profileDetailsFragment_to_drivingLicenceDetailsFragment, bundle, navOptions);
                    return;
                case 32:
                    startTakePhotoActivity(ProfileTakePhotoActivity.Type.DRIVER_LICENSE_BACK);
                    return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // The savedInstanceState check means the dialogs appear only on the first creation, not
        // again when the fragment is recreated with saved state. If both flags are true, both
        // dialogs are shown.
        if (bundle != null && savedInstanceState == null) {
            ProfileDetailsFragmentArgs args = ProfileDetailsFragmentArgs.fromBundle(bundle);
            boolean return_vehicle_success = args.isVehicleReturnSuccess();
            boolean driving_licence_updated = args.isDrivingLicenseUpdated();

            // After a successful vehicle return, the callback dialog is shown, its close icon
            // dismisses it, and the view model is asked about active contracts.
            if (return_vehicle_success) {
                DialogCallbackRequestedBinding dialogBinding = DialogCallbackRequestedBinding.inflate(getLayoutInflater());
                AlertDialog dialog = (new AlertDialog.Builder(requireContext())).create();
                dialog.setView(dialogBinding.getRoot());
                ImageView ivClose = dialogBinding.imageView;
                ViewExtensionsKt.setOnClickAction(ivClose, new DialogDismissRunnable(dialog));
                dialog.show();

                ProfileDetailsViewModel viewModel = ProfileDetailsFragment.this.getViewModel();

                viewModel.hasActiveContracts();
            }

            if (driving_licence_updated) {
                DriverLicenseUpdatedBase dialogBinding = DriverLicenseUpdatedBase.inflate(ProfileDetailsFragment.this.getLayoutInflater());

                AlertDialog dialog = (new AlertDialog.Builder(this.requireContext())).create();
                dialog.setView(dialogBinding.getRoot());
                ImageView ivClose =  dialogBinding.closeButton;
                ViewExtensionsKt.setOnClickAction(ivClose, new DialogDismissListener(dialog));
                dialog.show();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        final BaseActivity baseActivity = (getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null);

        if (baseActivity != null) {

            baseActivity.setContentMargin(getBinding().getRoot());
        }

        // The binding's field names do not match what the rows do. The icon goes back,
        // subtitleText opens password reset, hintText opens the address update, errorText starts
        // the licence photo, and valueText runs action 4.
        ProfileDetailsActionRunnable actionBack = new ProfileDetailsActionRunnable(0, this);
        View view2 = getBinding().icon;
        view2.setOnClickListener(new DebouncedClickListener(0L, actionBack, 1));

        TextView tvPhone = getBinding().titleText;
        // The phone number comes from the user currently held in AuthStorage and is read again
        // below for the visibility check.
        tvPhone.setText(AuthStorage.getCurrentUser().getPhoneNumber());
        tvPhone = getBinding().titleText;
        // The phone row is visible only when the check on the phone number returns false;
        // otherwise it is gone.
        tvPhone.setVisibility((StringsKt.isBlank(AuthStorage.getCurrentUser().getPhoneNumber()) ^ true) ? View.VISIBLE : View.GONE);

        ProfileDetailsActionRunnable actionPassword = new ProfileDetailsActionRunnable(1, this);
        view2 = getBinding().subtitleText;
        view2.setOnClickListener(new DebouncedClickListener(0L, actionPassword, 1));

        ProfileDetailsActionRunnable actionAdress = new ProfileDetailsActionRunnable(2, this);
        view2 = getBinding().hintText;
        view2.setOnClickListener(new DebouncedClickListener(0L, actionAdress, 1));

        ProfileDetailsActionRunnable actionUpdate = new ProfileDetailsActionRunnable(3, this);
        view2 = getBinding().errorText;
        view2.setOnClickListener(new DebouncedClickListener(0L, actionUpdate, 1));

        ProfileDetailsActionRunnable actionReturning = new ProfileDetailsActionRunnable(4, this);
        view2 = getBinding().valueText;
        view2.setOnClickListener(new DebouncedClickListener(0L, actionReturning, 1));
    }

    /**
     * Static bridge used by ProfileDetailsActionRunnable code 3 to reach the instance method that
     * starts the camera activity.
     */
    public static final void openTakePhoto(ProfileDetailsFragment profileDetailsFragment, ProfileTakePhotoActivity.Type type) {
        profileDetailsFragment.startTakePhotoActivity(type);
    }

    @Override
    public KClass<ProfileDetailsViewModel> getViewModelClass() {
        // The view model class is given to the base fragment as a Kotlin KClass built from the
        // Java class.
        return Reflection.getOrCreateKotlinClass(ProfileDetailsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_details;
    }

    /**
     * Returns null without caching while there is no fragment view. onDestroyView empties the
     * cache.
     */
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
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
