package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minodex.lexus.com.minodex.R;


/**
 * Binds one computed string into tvPhone: the call line built from two string resources. There
 * are no variables.
 */
public class GetInContactBindingImpl extends GetInContactBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is absent because tvPhone is found by its layout tag, which is cleared after
    // mapping. Size 18 covers slots 0 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_screen_title, 4);
    sViewsWithIds.put(R.id.content_get_in_contact, 5);
    sViewsWithIds.put(R.id.iv_contact_group, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_description, 8);
    sViewsWithIds.put(R.id.divider1, 9);
    sViewsWithIds.put(R.id.tv_help_email, 10);
    sViewsWithIds.put(R.id.divider2, 11);
    sViewsWithIds.put(R.id.tv_whatsapp_the_team, 12);
    sViewsWithIds.put(R.id.divider3, 13);
    sViewsWithIds.put(R.id.tv_visit_dealership, 14);
    sViewsWithIds.put(R.id.divider4, 15);
    sViewsWithIds.put(R.id.divider_bottom, 16);
    sViewsWithIds.put(R.id.tv_go_to_showroom, 17);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public GetInContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private GetInContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional and must match the GetInContactBinding constructor order. Slot 1
    // becomes tvPhone.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPhone.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this method sets 0x1, so the call text is rebuilt only on invalidation.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Copied and cleared under the lock, so a concurrent invalidateAll sets a fresh bit and is
        // not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String callText = null;

        // The call template needs one format specifier for the phone. With none, the phone is
        // silently dropped; with more specifiers than arguments, String.format throws
        // MissingFormatArgumentException. Resources come from tvPhone, so its configuration
        // applies.
        if ((dirtyFlags & 0x1L) != 0) {
                // String.format(@string/SpeakToSomeoneCall, @string/SpeakToSomeoneContactPhone)
                callText = java.lang.String.format(
                        tvPhone.getResources().getString(R.string.SpeakToSomeoneCall),
                        tvPhone.getResources().getString(R.string.SpeakToSomeoneContactPhone));
        }
    if ((dirtyFlags & 0x1L) != 0) {
        TextViewBindingAdapter.setText(this.tvPhone, callText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
