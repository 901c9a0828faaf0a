/*
 * Ties a camera screen layout to typed view fields without binding any data. The public
 * constructor maps the inflated tree into a 14-slot array, and the private one hands the slots to
 * CameraBinding, tags the root and schedules a first pass through invalidateAll. There are no
 * variables and no observed fields, so each executeBindings call only clears the dirty flag, and
 * hasPendingBindings turns false after that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.stripe.android.R;

public class CameraBindingImpl extends CameraBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is absent
    // because it holds the root, which is found by its layout tag and cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.camera_view, 2);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.face_frame_view, 3);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.license_frame_view, 4);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.linearLayout, 5);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_title, 6);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_description, 7);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_take_photo, 8);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.no_permission_container, 9);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_need_permission, 10);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_go_to_settings, 11);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.content_container, 12);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.iv_back, 13);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public CameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 14 covers the highest mapped slot, 13, plus the root at 0; null means no
    // included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private CameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go by position to the CameraBinding constructor, so the cast order must match its
    // parameters; a shifted slot gives a ClassCastException or puts the wrong view in a field. The
    // 0 is the count of observed fields.
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root under the data binding tag id, which is how
    // DataBindingUtil.getBinding finds it later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since the single bit stands for everything; requestRebind
        // then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
