/*
 * Binds a feedback dialog layout that has five child views and no data variables. A static ID
 * table locates the views, and the private constructor passes them up to HelpDialogBinding. The
 * dirty flag only records whether a rebind is pending. Construction ends with invalidateAll, so
 * one rebind is requested, and executeBindings then just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;
import androidx.databinding.DataBindingComponent;

public class FeedbackDialogBinding2 extends HelpDialogBinding{

  /**
   * Maps each child view's resource ID to its slot in the array that mapBindings fills; slot 0 is
   * left for the root layout, which is why 6 slots are requested.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_top, 1);
      sViewsWithIds.put(R.id.tv_title, 2);
      sViewsWithIds.put(R.id.tv_description, 3);
      sViewsWithIds.put(R.id.tv_give_feedback, 4);
      sViewsWithIds.put(R.id.tv_not_now, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows it
   * to 1.
   */
  public long mDirtyFlags = -1L;

  public FeedbackDialogBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // bindings[0] is the root layout, the other indices follow sViewsWithIds
  private FeedbackDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are not passed in table order: slot 1 (image) comes first, then 3, 4 and 5, and slot
      // 2 (title) comes last.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);

      // Stores this binding on the root view under the library's dataBinding tag key.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  public final ConstraintLayout rootLayout;

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id, ignores the value and reports success on every call.
      return true;
  }

  @Override
  public void executeBindings() {
      synchronized (this) {
          // No views are updated here; running the bindings only clears the pending state.
          mDirtyFlags = 0;
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          mDirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With 0 local fields given to the superclass, no field change is observed, so this never
      // asks for a rebind.
      return false;
  }
}
