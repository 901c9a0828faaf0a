/*
 * Maps an onboarding pager layout onto PagerBinding's typed fields without binding any data.
 * Twelve slots are filled from the view tree and handed to PagerBinding in its parameter order,
 * and the root FrameLayout is tagged so the binding can be found from it. There are no variables
 * or observed fields, so each executeBindings call just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.minodex.lexus.com.minodex.R;

public class OnboardingBindingImpl extends PagerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 11 are looked up by id; slot 0, the root, is found by its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.content_scroll_view, 3);
    sViewsWithIds.put(R.id.carouselViewPager2, 4);
    sViewsWithIds.put(R.id.pages_indicator_container, 5);
    sViewsWithIds.put(R.id.tv_page_current, 6);
    sViewsWithIds.put(R.id.tv_pages_size, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_description, 9);
    sViewsWithIds.put(R.id.tv_next, 10);
    sViewsWithIds.put(R.id.tv_skip_to_showroom, 11);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ViewPager2 in slot 4 is the first argument and the title in slot 8 the last. This order
    // must track PagerBinding's constructor, and the 0 tells the base class there are no observed
    // fields.
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (io.talmebex.flex.util.view.ScrollViewForPager) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view under the data binding tag id.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit marks a full rebind as pending; requestRebind schedules it.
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
