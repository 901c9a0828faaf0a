/*
 * Shows a camera screen that captures one picture: either a selfie with the front camera or one
 * side of a driving licence with the back camera, depending on the Type passed in the intent.
 * onCreate reads the Type, sets the title and description, and wires the back and settings
 * buttons. It then sets up the camera at once if the camera permission is already held; otherwise
 * it requests the permission and shows a no-permission panel until onRequestPermissionsResult
 * reports a grant. setupCamera attaches PictureListener, which writes the picture to the file
 * chosen by targetFile. targetType is read by the texts, the camera facing, the frame visibility
 * and the choice of output file.
 */
package io.talmebex.flex.presentation.profile.photo;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.minodex.lexus.com.minodex.R;
import app.base.ui.BaseActivity;
import app.ui.binding.CameraBinding;
import profile.details.ViewExtensionsKt;
import profile.photo.ProfilePhotoCallback;
import app.minodex.ui.viewmodel.DebouncedClickListener;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public final class ProfileTakePhotoActivity extends BaseActivity<CameraBinding> {
    public final int layoutId = R.layout.activity_profile_take_photo;
    /**
     * Starts as PROFILE_PHOTO and is replaced in onCreate from the intent extra before any other
     * method reads it.
     */
    public Type targetType = Type.PROFILE_PHOTO;

    /**
     * Must run only once the camera permission is held; both callers check that first. It binds
     * the camera to this activity's lifecycle, registers the picture listener and sets the facing
     * again from targetType.
     */
    public final void setupCamera() {
        Facing facing = Facing.BACK;
        CameraView cameraView = getBinding().cameraView;
        cameraView.setLifecycleOwner(this);
        getBinding().cameraView.addCameraListener(new PictureListener(this));
        // Relies on enum order: ordinal 0 (PROFILE_PHOTO) uses the front camera, and ordinals 1
        // and 2 (the two licence sides) use the back camera. A value outside 0 to 2 leaves the
        // facing as it was.
        switch (targetType.ordinal()) {
            case 0:
                // Front
                Facing facingRange = Facing.FRONT;
                CameraView cameraView_3 = getBinding().cameraView;
                cameraView_3.setFacing(facingRange);
                break;
            case 1:
            case 2:
                // Back
                Facing facingRange_2 = Facing.BACK;
                CameraView cameraView_2 = getBinding().cameraView;
                cameraView_2.setFacing(facingRange_2);
                break;
        }
        TextView textView = getBinding().tvTakePhoto;

        // The take-photo button is disabled and greyed before the capture is requested. Nothing in
        // this class enables it again.
        final Runnable takePhoto = new Runnable() {
            public final void run() {
                ProfileTakePhotoActivity.disableTakePhotoButton(ProfileTakePhotoActivity.this);
                getBinding().cameraView.takePicture();
            }
        };

        ViewExtensionsKt.setOnClickAction(textView, takePhoto);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra, or one that is not a Type, is set to null here and then falls back to
        // PROFILE_PHOTO.
        Serializable serializableExtra = getIntent().getSerializableExtra("camera_target_key");

        if (!(serializableExtra instanceof ProfileTakePhotoActivity.Type)) {
            serializableExtra = null;
        }

        targetType = serializableExtra != null ? (ProfileTakePhotoActivity.Type) serializableExtra : Type.PROFILE_PHOTO;

        setContentMargin(getBinding().contentContainer);
        // Light status bar: dark icons.
        ViewExtensionsKt.setStatusBar(this, false);
        Facing facingRange = Facing.BACK;

        // For example, DRIVER_LICENSE_BACK has ordinal 2. It takes the licence branch, gets the
        // back-side title and the shared licence description, and uses the back camera. This
        // facing is set before the permission is known and is set again in setupCamera.
        switch (targetType.ordinal()) {
            case 0:
                TextView textView = getBinding().tvTitle;
                textView.setText(getString(R.string.VerificationIdentificationPictureTitle));
                TextView descriptionTextView = getBinding().tvDescription;
                descriptionTextView.setText(getString(R.string.VerificationIdentificationPictureDescription));
                Facing facing = Facing.FRONT;
                CameraView cameraView_2 = getBinding().cameraView;
                cameraView_2.setFacing(facing);
                break;
            case 1:
            case 2:
                TextView licenceTitleTextView = getBinding().tvTitle;
                // Ordinal 1 (front side) picks the front title; anything else reaching this branch
                // picks the back title.
                licenceTitleTextView.setText(getString(targetType.ordinal() == 1
                        ? R.string.VerificationLicenceFrontPictureTitle
                        : R.string.VerificationLicenceBackPictureTitle));
                TextView licenceDescriptionTextView = getBinding().tvDescription;
                licenceDescriptionTextView.setText(getString(R.string.VerificationLicencePictureDescription));
                CameraView licenceCameraView = getBinding().cameraView;
                licenceCameraView.setFacing(facingRange);
                break;
        }

        // Back and settings both go through ProfileTakePhotoActionRunnable, using codes 0 and 1,
        // inside debounced listeners.
        ProfileTakePhotoActionRunnable actionBack = new ProfileTakePhotoActionRunnable(0, this);
        View view = getBinding().ivBack;
        view.setOnClickListener(new DebouncedClickListener(0L, actionBack, 1));

        ProfileTakePhotoActionRunnable actionSetings = new ProfileTakePhotoActionRunnable(1, this);
        view = getBinding().tvGoToSettings;
        view.setOnClickListener(new DebouncedClickListener(0L, actionSetings, 1));

        // The camera is set up only when the permission is granted. Otherwise permission is
        // requested with code 36 and the no-permission panel replaces the frames.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            setupCamera();
            ViewGroup noPermissionContainer = getBinding().noPermissionContainer;
            noPermissionContainer.setVisibility(View.GONE);
            setFrameVisibility(true);
        } else {
            // Request code 36 must match the check in onRequestPermissionsResult, or a grant would
            // never set up the camera.
            requestPermissions(new String[]{"android.permission.CAMERA"}, 36);
            ViewGroup noPermissionContainer = getBinding().noPermissionContainer;
            noPermissionContainer.setVisibility(View.VISIBLE);
            setFrameVisibility(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 36 with a non-empty result whose first entry is granted sets up the
        // camera. An empty array or a denial leaves the no-permission panel showing.
        if (requestCode == 36 && (grantResults.length == 0 ^ true) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupCamera();
            ViewGroup noPermissionContainer = getBinding().noPermissionContainer;
            noPermissionContainer.setVisibility(View.GONE);
            setFrameVisibility(true);
        }

    }

    /**
     * Static so the anonymous take-photo runnable can call it with the activity as an argument. It
     * changes both the enabled state and the background.
     */
    public static final void disableTakePhotoButton(ProfileTakePhotoActivity profileTakePhotoActivity) {
        TextView textView = profileTakePhotoActivity.getBinding().tvTakePhoto;
        textView.setEnabled(false);
        profileTakePhotoActivity.getBinding().tvTakePhoto.setBackgroundResource(R.drawable.bg_rect_gray_light);
    }

    @Override
    public void showOrHideProgress(boolean show) {
        View progressBar = getBinding().progressBar;
        ViewExtensionsKt.setVisible(progressBar, show);
    }

    @Override
    public void preventClicksBehindProgress() {
        // Setting a listener makes the progress bar clickable, so taps landing on it are consumed
        // instead of reaching the views underneath.
        getBinding().progressBar.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    /**
     * false hides both frames. true shows the face frame only for PROFILE_PHOTO and the licence
     * frame for both licence sides, so exactly one frame is visible.
     */
    public final void setFrameVisibility(boolean show) {
        if (!show) {
            View face = getBinding().faceFrameView;
            face.setVisibility(View.GONE);
            View licence = getBinding().licenseFrameView;
            licence.setVisibility(View.GONE);
            return;
        }

        View face = getBinding().faceFrameView;
        ViewExtensionsKt.setVisible(face, targetType == Type.PROFILE_PHOTO);
        View licence = getBinding().licenseFrameView;
        ViewExtensionsKt.setVisible(licence, targetType != Type.PROFILE_PHOTO);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The file a taken picture is written to: the selfie or one side of the licence, under the
     * names the confirm screens read.
     */
    public final File targetFile() {
        // PROFILE_PHOTO is handled by the default branch, so any future constant would also write
        // to the selfie file.
        switch (targetType) {
            case DRIVER_LICENSE_FRONT:
                return ViewExtensionsKt.getImageFile(this, "driver_licence_front_side.png");
            case DRIVER_LICENSE_BACK:
                return ViewExtensionsKt.getImageFile(this, "driver_licence_back_side.png");
            default:
                return ViewExtensionsKt.getImageFile(this, "profile_photo.png");
        }
    }

    /**
     * Writes each taken picture to targetFile; ProfilePhotoCallback then rewrites it and closes
     * the activity with RESULT_OK.
     */
    public static final class PictureListener extends CameraListener {
        public final ProfileTakePhotoActivity activity;

        public PictureListener(ProfileTakePhotoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPictureTaken(PictureResult result) {
            // The callback gets this listener, and through it the activity, so it can reach the
            // activity once the file is written.
            result.toFile(activity.targetFile(), new ProfilePhotoCallback(this));
        }
    }

    /**
     * Constant order matters: onCreate and setupCamera switch on ordinal, so reordering constants
     * changes titles and camera facing. The serialized names match the constant names.
     */
    public enum Type {
        @SerializedName("PROFILE_PHOTO")
        PROFILE_PHOTO,
        @SerializedName("DRIVER_LICENSE_FRONT")
        DRIVER_LICENSE_FRONT,
        @SerializedName("DRIVER_LICENSE_BACK")
        DRIVER_LICENSE_BACK;

        Type() {
        }
    }
}
