/*
 * Keeps a contract detail summary in step with a ContractDetailViewModel. The view model and seven
 * of its observables each set one bit of mDirtyFlags when they change, and executeBindings turns
 * the pending bits into matching text, drawable and visibility updates. setVariable stores the
 * model and registers it as field 7, while each pass of executeBindings re-registers the LiveData
 * and ObservableBoolean fields 0 to 6 that the model currently returns. invalidateAll,
 * onFieldChange and setVariable only mark bits and request a rebind, and every read or write of
 * mDirtyFlags is synchronized on the binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.stripe.android.R;

import app.base.ui.ViewBindingAdaptersKt;
import app.delivery.dialog.ContractDetailViewModel;
import profile.details.ViewExtensionsKt;
import io.talmebex.flex.data.remote.model.contract.DeliveryTime;

public class DeliveryDetailsBinding extends SummaryItemBinding {
  /**
   * Lists views found by id instead of by binding tag, with their slot in the mapped array:
   * progress_bar goes to 13 and iv_close to 14; progress_bar resolves through the imported library
   * R class, iv_close through the app's own R.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ConstraintLayout containerLayout;
  public final FrameLayout rootLayout;
  public final View secondDivider;
  public final View thirdDivider;
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.progress_bar, 13);
    sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.iv_close, 14);
  }

  public DeliveryDetailsBinding(DataBindingComponent component, View view) {
    // Fifteen slots are mapped from the inflated hierarchy, with slots 13 and 14 filled by id
    // through sViewsWithIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
  }

  // The bound views are looked up once and handed to the superclass constructor.
  private DeliveryDetailsBinding(DataBindingComponent component, View view, Object[] bindings) {
    // 8 observed fields match registration indices 0 to 7. Slot 14 becomes ivClose and slot 13
    // becomes divider, whose visibility follows showProgress.
    super(component, view, 8, (ImageView) bindings[14], (View) bindings[13], (TextView) bindings[2],
        (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5],
        (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[10]);
    // invalidateAll at the end of the constructor overwrites this with 0x400, so the first
    // executeBindings refreshes every view.
    this.mDirtyFlags = -1L;
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    this.rootLayout = frameLayout;
    // Clearing the tag removes the binding marker that mapBindings used to locate this view; the
    // same applies to each setTag(null) that follows.
    frameLayout.setTag(null);
    View view2 = (View) bindings[6];
    this.secondDivider = view2;
    view2.setTag(null);
    View view3 = (View) bindings[8];
    this.thirdDivider = view3;
    view3.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];
    this.containerLayout = constraintLayout;
    constraintLayout.setTag(null);
    tvDate.setTag(null);
    tvDeliveryAddress.setTag(null);
    tvDeliveryNotes.setTag(null);
    tvPaymentMethod.setTag(null);
    tvRequestDelivery.setTag(null);
    tvSpeakToSomeone.setTag(null);
    priceView.setTag(null);
    tvTime.setTag(null);
    timeView.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding return it from the root
    // view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Refreshes only views whose mask overlaps the dirty bits. A contractNumber change (0x1) touches
   * only tvDate, through mask 0x481.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Bits are read and cleared under the lock, so a change reported while this method runs sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ContractDetailViewModel viewModel = this.viewModel;
    String contractNumber;
    boolean contractNumberIsNull;
    Drawable brandIcon;
    boolean saveEnabled;
    String deliveryAddress;
    boolean deliveryAddressIsNull;
    DeliveryTime deliveryTime;
    boolean deliveryTimeIsNull;
    boolean contractActiveIsNull;
    boolean showProgress;
    Boolean contractActive;
    String totalPriceText;
    boolean saveDisabled;
    String lastFourDigitsText;
    // Only bits 0x1 to 0x400 arrive from outside this method; the higher bits are set below as
    // outcomes, so if none of the low bits is set no view is written.
    if ((0x7ffL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x680L) != 0L) {
        // A null view model is treated as a total of 0, which is still formatted into the monthly
        // cost string; bit 0x200, raised when the model reports change id 91, refreshes only this
        // price text.
        String totalPrice = ViewExtensionsKt.getFormattedAmount(viewModel != null ? viewModel.getTotalPrice() : 0);
        totalPriceText = this.timeView.getResources()
            .getString(app.minodex.lexus.com.minodex.R.string.label_monthly_cost_euro_short_tmp, totalPrice);
      } else {
        totalPriceText = null;
      }
      long contractNumberFlags = dirtyFlags & 0x481L;
      if (contractNumberFlags != 0L) {
        LiveData contractNumberData = viewModel != null ? viewModel.getContractNumber() : null;
        // Re-registering on every pass moves the observer to whichever LiveData the model now
        // returns, and a null model leaves field 0 with nothing to observe.
        updateLiveDataRegistration(0, contractNumberData);
        contractNumber = contractNumberData != null ? (String) contractNumberData.getValue() : null;
        contractNumberIsNull = contractNumber == null;
        if (contractNumberFlags != 0L) {
          if (contractNumberIsNull) {
            // 0x1000000 marks a null contract number and 0x800000 a non-null one; the empty check
            // further down reads 0x800000.
            dirtyFlags |= 0x1000000L;
          } else {
            dirtyFlags |= 0x800000L;
          }
        }
      } else {
        contractNumberIsNull = false;
        contractNumber = null;
      }
      if ((dirtyFlags & 0x580L) != 0L) {
        int brandIconRes = viewModel != null ? viewModel.getBrandIcon() : 0;
        // Resource id 0 means no icon and gives a null drawable for tvPaymentMethod's start
        // drawable; bit 0x100, raised for change id 14, reaches only this step.
        brandIcon = brandIconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), brandIconRes) : null;
      } else {
        brandIcon = null;
      }
      if ((dirtyFlags & 0x482L) != 0L) {
        ObservableBoolean saveEnabledObservable = viewModel != null ? viewModel.isSaveEnabled() : null;
        updateRegistration(1, saveEnabledObservable);
        // A missing observable counts as false, so saveDisabled becomes true; with a null model
        // priceView gets true and the other six views toggled below get false.
        saveEnabled = saveEnabledObservable != null ? saveEnabledObservable.get() : false;
        saveDisabled = !saveEnabled;
      } else {
        saveEnabled = false;
        saveDisabled = false;
      }
      if ((dirtyFlags & 0x484L) != 0L) {
        LiveData lastFourDigitsData = viewModel != null ? viewModel.getLastFourDigits() : null;
        updateLiveDataRegistration(2, lastFourDigitsData);
        String lastFourDigits = lastFourDigitsData != null ? (String) lastFourDigitsData.getValue() : null;
        lastFourDigitsText = String.format(this.tvPaymentMethod.getResources()
            .getString(app.minodex.lexus.com.minodex.R.string.text_card_last_4_tmp), lastFourDigits);
      } else {
        lastFourDigitsText = null;
      }
      long deliveryAddressFlags = dirtyFlags & 0x488L;
      if (deliveryAddressFlags != 0L) {
        LiveData deliveryAddressData = viewModel != null ? viewModel.getDeliveryAddress() : null;
        updateLiveDataRegistration(3, deliveryAddressData);
        deliveryAddress = deliveryAddressData != null ? (String) deliveryAddressData.getValue() : null;
        deliveryAddressIsNull = deliveryAddress == null;
        if (deliveryAddressFlags != 0L) {
          if (deliveryAddressIsNull) {
            // 0x400000 marks a null address and 0x200000 a non-null one.
            dirtyFlags |= 0x400000L;
          } else {
            dirtyFlags |= 0x200000L;
          }
        }
      } else {
        deliveryAddressIsNull = false;
        deliveryAddress = null;
      }
      long deliveryTimeFlags = dirtyFlags & 0x490L;
      if (deliveryTimeFlags != 0L) {
        LiveData deliveryTimeData = viewModel != null ? viewModel.getDeliveryTime() : null;
        updateLiveDataRegistration(4, deliveryTimeData);
        deliveryTime = deliveryTimeData != null ? (DeliveryTime) deliveryTimeData.getValue() : null;
        deliveryTimeIsNull = deliveryTime == null;
        if (deliveryTimeFlags != 0L) {
          if (deliveryTimeIsNull) {
            // 0x10000 marks a missing delivery time and 0x8000 a present one; only 0x8000 leads to
            // a name lookup below.
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x8000L;
          }
        }
      } else {
        deliveryTime = null;
        deliveryTimeIsNull = false;
      }
      long contractActiveFlags = dirtyFlags & 0x4a0L;
      if (contractActiveFlags != 0L) {
        LiveData contractActiveData = viewModel != null ? viewModel.isContractActive() : null;
        updateLiveDataRegistration(5, contractActiveData);
        contractActive = contractActiveData != null ? (Boolean) contractActiveData.getValue() : null;
        contractActiveIsNull = contractActive == null;
        if (contractActiveFlags != 0L) {
          if (contractActiveIsNull) {
            // 0x100000 marks a null flag and 0x80000 a non-null one, which is what allows the home
            // or work title below.
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80000L;
          }
        }
      } else {
        contractActive = null;
        contractActiveIsNull = false;
      }
      if ((dirtyFlags & 0x4c0L) != 0L) {
        LiveData showProgressData = viewModel != null ? viewModel.isShowProgress() : null;
        updateLiveDataRegistration(6, showProgressData);
        // safeUnbox turns a null Boolean into false, so the divider is given false until a value
        // arrives.
        showProgress = ViewDataBinding.safeUnbox(
            showProgressData != null ? (Boolean) showProgressData.getValue() : null);
      } else {
        showProgress = false;
      }
    } else {
      lastFourDigitsText = null;
      contractActive = null;
      deliveryAddress = null;
      deliveryTime = null;
      brandIcon = null;
      contractNumber = null;
      totalPriceText = null;
      showProgress = false;
      saveDisabled = false;
      deliveryAddressIsNull = false;
      contractActiveIsNull = false;
      contractNumberIsNull = false;
      saveEnabled = false;
      deliveryTimeIsNull = false;
    }
    String deliveryTimeName;
    if ((dirtyFlags & 0x8000L) != 0L) {
      int nameRes = deliveryTime != null ? deliveryTime.getNameRes() : 0;
      // Runs only when a DeliveryTime is present, so nameRes comes from getNameRes rather than the
      // 0 default.
      deliveryTimeName = getRoot().getContext().getString(nameRes);
    } else {
      deliveryTimeName = null;
    }
    long addressTypeFlags = dirtyFlags & 0x80000L;
    String addressTitle;
    if (addressTypeFlags != 0L) {
      // contractActive is non-null here; TRUE picks the AddressTitleHome string and FALSE the
      // AddressTitleWork string.
      boolean isHome = ViewDataBinding.safeUnbox(contractActive);
      if (addressTypeFlags != 0L) {
        dirtyFlags |= isHome ? 0x40000L : 0x20000L;
      }
      addressTitle = this.tvDeliveryAddress.getResources().getString(isHome
          ? app.minodex.lexus.com.minodex.R.string.AddressTitleHome
          : app.minodex.lexus.com.minodex.R.string.AddressTitleWork);
    } else {
      addressTitle = null;
    }
    // True only for a non-null empty string; a null contract number is folded in later through
    // contractNumberIsNull, so both an empty string and null end up true.
    boolean contractNumberEmpty = (dirtyFlags & 0x800000L) != 0L && contractNumber != null
        && contractNumber.isEmpty();
    boolean deliveryAddressEmpty = (dirtyFlags & 0x200000L) != 0L && deliveryAddress != null
        && deliveryAddress.isEmpty();
    String deliveryTimeText;
    if ((dirtyFlags & 0x490L) != 0L) {
      // Example: a null DeliveryTime gives the ArrangeDeliveryTimeTitle string, while a present
      // one gives the name looked up above.
      deliveryTimeText = deliveryTimeIsNull
          ? this.tvTime.getResources()
              .getString(app.minodex.lexus.com.minodex.R.string.ArrangeDeliveryTimeTitle)
          : deliveryTimeName;
    } else {
      deliveryTimeText = null;
    }
    if ((dirtyFlags & 0x4a0L) != 0L) {
      // With a null flag the home or work choice above is never made, so the
      // ArrangeDeliveryDetailsAddressTitle string is used instead.
      if (contractActiveIsNull) {
        addressTitle = this.tvDeliveryAddress.getResources()
            .getString(app.minodex.lexus.com.minodex.R.string.ArrangeDeliveryDetailsAddressTitle);
      }
    } else {
      addressTitle = null;
    }
    long addressEmptyFlags = dirtyFlags & 0x488L;
    if (addressEmptyFlags != 0L) {
      if (deliveryAddressIsNull) {
        deliveryAddressEmpty = true;
      }
      if (addressEmptyFlags != 0L) {
        dirtyFlags |= deliveryAddressEmpty ? 0x1000L : 0x800L;
      }
    } else {
      deliveryAddressEmpty = false;
    }
    long contractNumberEmptyFlags = dirtyFlags & 0x481L;
    if (contractNumberEmptyFlags != 0L) {
      if (contractNumberIsNull) {
        contractNumberEmpty = true;
      }
      if (contractNumberEmptyFlags != 0L) {
        dirtyFlags |= contractNumberEmpty ? 0x4000L : 0x2000L;
      }
    } else {
      contractNumberEmpty = false;
    }
    // An empty or missing value falls back to its section title.
    long deliveryAddressTextFlags = 0x488L & dirtyFlags;
    if (deliveryAddressTextFlags != 0L) {
      if (deliveryAddressEmpty) {
        deliveryAddress = this.tvDeliveryNotes.getResources()
            .getString(app.minodex.lexus.com.minodex.R.string.ArrangeDeliveryDetailsNotesTitle);
      }
    } else {
      deliveryAddress = null;
    }
    long contractNumberTextFlags = dirtyFlags & 0x481L;
    if (contractNumberTextFlags != 0L) {
      if (contractNumberEmpty) {
        contractNumber = this.tvDate.getResources()
            .getString(app.minodex.lexus.com.minodex.R.string.ArrangeDeliveryDateTitle);
      }
    } else {
      contractNumber = null;
    }
    if ((dirtyFlags & 0x482L) != 0L) {
      // Six views receive saveEnabled and priceView receives its inverse; with saveEnabled false,
      // as for a missing observable, priceView gets true and the other six get false.
      ViewBindingAdaptersKt.setVisible(this.secondDivider, saveEnabled);
      ViewBindingAdaptersKt.setVisible(this.thirdDivider, saveEnabled);
      ViewBindingAdaptersKt.setVisible(this.containerLayout, saveEnabled);
      ViewBindingAdaptersKt.setVisible(this.tvPaymentMethod, saveEnabled);
      ViewBindingAdaptersKt.setVisible(this.tvRequestDelivery, saveEnabled);
      ViewBindingAdaptersKt.setVisible(this.tvSpeakToSomeone, saveEnabled);
      ViewBindingAdaptersKt.setVisible(this.priceView, saveDisabled);
    }
    if ((dirtyFlags & 0x4c0L) != 0L) {
      ViewBindingAdaptersKt.setVisible(this.divider, showProgress);
    }
    if (contractNumberTextFlags != 0L) {
      // Reuses the mask value taken above, so tvDate is written in exactly the passes that
      // recomputed its text.
      TextViewBindingAdapter.setText(this.tvDate, contractNumber);
    }
    if ((dirtyFlags & 0x4a0L) != 0L) {
      // tvDeliveryAddress shows the home, work or generic title chosen from contractActive, while
      // the address text itself goes to tvDeliveryNotes.
      TextViewBindingAdapter.setText(this.tvDeliveryAddress, addressTitle);
    }
    if (deliveryAddressTextFlags != 0L) {
      TextViewBindingAdapter.setText(this.tvDeliveryNotes, deliveryAddress);
    }
    // tvPaymentMethod gets its drawable, text and visibility under three different masks, so each can
    // change alone.
    if ((dirtyFlags & 0x580L) != 0L) {
      TextViewBindingAdapter.setDrawableStart(this.tvPaymentMethod, brandIcon);
    }
    if ((dirtyFlags & 0x484L) != 0L) {
      TextViewBindingAdapter.setText(this.tvPaymentMethod, lastFourDigitsText);
    }
    if ((dirtyFlags & 0x490L) != 0L) {
      TextViewBindingAdapter.setText(this.tvTime, deliveryTimeText);
    }
    if ((dirtyFlags & 0x680L) != 0L) {
      TextViewBindingAdapter.setText(this.timeView, totalPriceText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including one raised by a field change that has not been bound yet, counts as
    // pending.
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      return l != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x400 sits in every mask executeBindings tests, so overwriting instead of OR-ing loses
      // nothing and the next pass rewrites every view.
      this.mDirtyFlags = 1024L;
    }
    requestRebind();
  }

  /**
   * Maps a change on registered field n to its own dirty bit: fields 0 to 6 are the observables
   * and 7 is the view model, and n2 0 marks a whole-value change. Only the view model also accepts
   * ids 14 and 91, setting 0x100 and 0x200; any other id returns false and marks nothing.
   */
  @Override
  public boolean onFieldChange(int n, Object object, int n2) {
    boolean bool = true;
    switch (n) {
      case 0: {
        LiveData liveData = (LiveData) object;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1L;
          }
        } else {
          bool = false;
        }
        return bool;
      }
      case 1: {
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
          }
        } else {
          bool = false;
        }
        return bool;
      }
      case 2: {
        LiveData liveData = (LiveData) object;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
          }
        } else {
          bool = false;
        }
        return bool;
      }
      // A new delivery address value arrives here as field 3 with id 0, setting 0x8 so that only
      // the steps under mask 0x488 run.
      case 3: {
        LiveData liveData = (LiveData) object;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
          }
        } else {
          bool = false;
        }
        return bool;
      }
      case 4: {
        LiveData liveData = (LiveData) object;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
          }
        } else {
          bool = false;
        }
        return bool;
      }
      case 5: {
        LiveData liveData = (LiveData) object;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x20L;
          }
        } else {
          bool = false;
        }
        return bool;
      }
      case 6: {
        LiveData liveData = (LiveData) object;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
          }
        } else {
          bool = false;
        }
        return bool;
      }
      // Field 7 is the view model registered in setVariable; id 0 sets 0x80, which every mask
      // includes, so the whole layout is rebound.
      case 7: {
        ContractDetailViewModel contractDetailViewModel = (ContractDetailViewModel) object;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x80L;
          }
        } else if (n2 == 14) {
          synchronized (this) {
            this.mDirtyFlags |= 0x100L;
          }
        } else if (n2 == 91) {
          synchronized (this) {
            this.mDirtyFlags |= 0x200L;
          }
        } else {
          bool = false;
        }
        return bool;
      }
      default:
        return false;
    }
  }

  /**
   * Only variable id 93 is handled: the model is registered as field 7 before it is stored, bit
   * 0x80 is set so every view is recomputed, and a rebind is requested; any other id returns false
   * and changes nothing.
   */
  @Override
  public boolean setVariable(int n, Object paramObject) {
    boolean handled;
    if (93 == n) {
      ContractDetailViewModel contractDetailViewModel = (ContractDetailViewModel) paramObject;
      updateRegistration(7, contractDetailViewModel);
      this.viewModel = contractDetailViewModel;
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(93);
      super.requestRebind();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
