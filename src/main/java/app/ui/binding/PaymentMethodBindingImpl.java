/*
 * Binds a PaymentMethodViewModel to a payment method screen. The card title shows the card number
 * with the brand icon on its left, and the divider's visibility follows the view model's progress
 * LiveData. setVariable stores the view model and watches it in observed slot 1, while
 * executeBindings watches its LiveData in slot 0. The change callbacks only set bits in
 * mDirtyFlags; executeBindings snapshots and clears those bits, then recomputes only the values
 * whose mask matches.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import app.base.ui.ViewBindingAdaptersKt;
import com.stripe.android.R;

import io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodViewModel;


public class PaymentMethodBindingImpl extends PaymentMethodBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is missing from the map because that view is found by its layout tag; a size of 9
    // covers slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.iv_back, 3);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_title, 4);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_payment_method_title, 5);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.divider_payment_method, 6);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_replace_payment_method, 7);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.divider_replace_payment_method, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public PaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private PaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed slots: slot 0 for the progress LiveData and slot 1 for the
    // view model.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cardTitle.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x10, so invalidateAll forces all three outputs
        // to be recomputed.
        mDirtyFlags = 0x10L;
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
    // 93 is the id of the view model variable
    if (93 == variableId) {
      PaymentMethodViewModel viewModel = (PaymentMethodViewModel) variable;
      // Moves the slot 1 listener to the new view model and drops any earlier one, so property
      // changes on the new view model reach onChangeViewModel.
      updateRegistration(1, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        // Bit 0x2 is part of all three masks, so a new view model refreshes the icon, the progress
        // state and the card number.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(93);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowProgress((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModel((io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowProgress(MutableLiveData ViewModelShowProgress, int fieldId) {
    // Only fieldId 0 marks the progress bit 0x1; returning true lets the caller schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  // field ids: 0 for any change, 14 for the brand icon, 21 for the card number
  private boolean onChangeViewModel(io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodViewModel ViewModel, int fieldId) {
    // Each known field id sets its own bit. For example, a change to field 14 sets 0x4, and only
    // the brand icon mask 0x16 includes that bit, so the card text is left alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 14) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 21) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so bits set by changes that arrive
        // during the pass are kept for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelShowProgress = null;
    // Read once, so the whole pass uses the same view model even if setVariable runs meanwhile.
    io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodViewModel viewModel = mViewModel;
    java.lang.String viewModelCardNumber = null;
    LiveData<java.lang.Boolean> viewModelShowProgressLiveData = null;
    int viewModelBrandIcon = 0;
    Drawable brandIconDrawable = null;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x16 is 0x10, 0x2 or 0x4: a full refresh, a new view model or a brand icon change.
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                // read viewModel.getBrandIcon()
                viewModelBrandIcon = viewModel.getBrandIcon();
            }
            // A brand icon of 0, which is also the result when there is no view model, gives a
            // null drawable instead of a resource lookup.
            brandIconDrawable = viewModelBrandIcon != 0 ? ContextCompat.getDrawable(getRoot().getContext(), viewModelBrandIcon) : null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowProgress()
                viewModelShowProgressLiveData = viewModel.isShowProgress();
            }
            // Slot 0 is re-registered on every matching pass, so the binding follows whichever
            // LiveData the view model now returns; a null LiveData leaves slot 0 unwatched.
            updateLiveDataRegistration(0, viewModelShowProgressLiveData);

            if (viewModelShowProgressLiveData != null) {
                // read viewModel.isShowProgress().getValue()
                viewModelShowProgress = viewModelShowProgressLiveData.getValue();
            }
        }
        // 0x1a is 0x10, 0x2 or 0x8; without a view model the card number stays null.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.getCardNumber()
                viewModelCardNumber = viewModel.getCardNumber();
            }
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {
        // safeUnbox turns a null or unset progress value into false before it reaches setVisible.
        ViewBindingAdaptersKt.setVisible(this.divider, ViewDataBinding.safeUnbox(viewModelShowProgress));
    }
    if ((dirtyFlags & 0x16L) != 0) {
        // This step and the next both write to cardTitle: the icon goes in as its left drawable
        // and the card number as its text.
        TextViewBindingAdapter.setDrawableLeft(this.cardTitle, brandIconDrawable);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.cardTitle, viewModelCardNumber);
    }
  }
  // dirty flags: 0x1 showProgress, 0x2 viewModel, 0x4 brand icon, 0x8 card number, 0x10 all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
