/*
 * Holds one final reference to each view of the photo screen. The constructor sets each reference
 * once from its arguments and passes the binding component, root and local field count on to
 * ViewDataBinding. The class is abstract, so only a subclass can create it, and that subclass must
 * supply the views in the parameter order of the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of activity_profile_take_photo (CameraBindingImpl passes them in this order).
 */
public abstract class CameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ConstraintLayout contentContainer;
    public final View faceFrameView;
    public final ImageView ivBack;
    public final View licenseFrameView;
    public final ConstraintLayout linearLayout;
    public final ConstraintLayout noPermissionContainer;
    /**
     * Typed as a plain View, so only View methods are available here without a cast.
     */
    public final View progressBar;
    public final TextView tvDescription;
    public final TextView tvGoToSettings;
    public final TextView tvNeedPermission;
    public final TextView tvTakePhoto;
    public final TextView tvTitle;

    /**
     * Neighbouring parameters often share a type, such as the four TextViews at the end or the two
     * ConstraintLayouts. Swapping two of them still compiles but wires the wrong view to the
     * field.
     */
    public CameraBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView,
            ConstraintLayout contentContainer, View faceFrameView, ImageView ivBack, View licenseFrameView,
            ConstraintLayout linearLayout, ConstraintLayout noPermissionContainer, View progressBar,
            TextView tvDescription, TextView tvGoToSettings, TextView tvNeedPermission, TextView tvTakePhoto,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.contentContainer = contentContainer;
        this.faceFrameView = faceFrameView;
        this.ivBack = ivBack;
        this.licenseFrameView = licenseFrameView;
        this.linearLayout = linearLayout;
        this.noPermissionContainer = noPermissionContainer;
        this.progressBar = progressBar;
        this.tvDescription = tvDescription;
        this.tvGoToSettings = tvGoToSettings;
        this.tvNeedPermission = tvNeedPermission;
        this.tvTakePhoto = tvTakePhoto;
        this.tvTitle = tvTitle;
    }
}
