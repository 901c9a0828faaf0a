/*
 * Maps an invoice history layout onto CardListBinding's typed fields without binding any data.
 * mapBindings fills 19 slots from the view tree, the private constructor passes them on in
 * parameter order and tags the root, and invalidateAll queues one pass. There are no variables and
 * no observed fields, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.minodex.lexus.com.minodex.R;

public class InvoiceHistoryBindingImpl extends CardListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 18; slot 0 is the root ConstraintLayout, which is found by its layout
    // tag rather than by an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_sub_title, 3);
    sViewsWithIds.put(R.id.rv_invoice_history, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.tv_label_total_cost, 6);
    sViewsWithIds.put(R.id.card_total_cost, 7);
    sViewsWithIds.put(R.id.tv_subscription_label, 8);
    sViewsWithIds.put(R.id.tv_subscription_price, 9);
    sViewsWithIds.put(R.id.tv_fines_label, 10);
    sViewsWithIds.put(R.id.tv_fines_price, 11);
    sViewsWithIds.put(R.id.tv_miscellaneous_label, 12);
    sViewsWithIds.put(R.id.tv_miscellaneous_price, 13);
    sViewsWithIds.put(R.id.divider_card, 14);
    sViewsWithIds.put(R.id.tv_total_label, 15);
    sViewsWithIds.put(R.id.tv_total_price, 16);
    sViewsWithIds.put(R.id.tv_label_monthly_invoices, 17);
    sViewsWithIds.put(R.id.divider_monthly_invoices, 18);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InvoiceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 19 covers slots 0 to 18, matching the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private InvoiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow CardListBinding's parameter order, not slot order, so slot 7 comes first and
    // slot 16 last. Swapping two slots of the same type still compiles but binds the wrong view.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[18]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapping has used it.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Queues the first binding pass. No data is drawn, but the pass clears the pending state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only resets the flags; after this, hasPendingBindings returns false until invalidateAll runs
    // again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
