/*
 * Keeps the return-request screen in step with FenbeVikViewModel. setVariable registers the view
 * model as observed field 0. Its property changes arrive in onChangeViewModel, which turns each
 * known field id into a dirty bit. requestRebind later runs executeBindings, which reads only the
 * properties whose bits are set and writes them to the checks, the two phone edit texts and the
 * request label. Edits flow back through the two InverseBindingListeners, and clicks come back as
 * onPosition(1), onPosition(2) or onPosition(3).
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minodex.lexus.com.minodex.R;

import app.base.ui.ViewBindingAdaptersKt;
import app.ui.listener.PositionRunnable;
import app.minodex.ui.nav.Event;
import profile.details.ViewExtensionsKt;
import kotlin.Unit;

import io.talmebex.flex.presentation.fenbevik.FenbeVikViewModel;

/**
 * Binds the return-request screen to FenbeVikViewModel. It also receives clicks from the
 * three PositionRunnable listeners through onPosition.
 */
public class FenbeVikBindingImpl extends FenbeVikBinding implements PositionRunnable.PositionCallback {
    /**
     * -1 has every bit set, so hasPendingBindings reports true until invalidateAll sets 128. Bit 1
     * is the view model itself, bits 2 to 64 are single properties, and bit 128 is a full rebind.
     */
    public long dirtyFlags = -1L;

    /**
     * Click listeners for labelView (3), secondCheck (2) and firstCheck (1). Each number is the
     * value that onPosition receives for that view.
     */
    @Nullable
    public final Runnable clickListener3;
    @Nullable
    public final Runnable clickListener2;
    @Nullable
    public final Runnable clickListener1;
    @Nullable
    public final ConstraintLayout rootLayout;

    /**
     * Two-way binding: text typed into etAlternativePhone is pushed to the view model as the alternative
     * phone number. Without a view model the edit is dropped.
     */
    public InverseBindingListener textWatcher1 = new InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FenbeVikBindingImpl.this.etAlternativePhone);
            FenbeVikViewModel viewModel = FenbeVikBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setAlternativePhoneNumber(text);
            }
        }
    };
    /**
     * Works the same way for etAlternativePhoneCountryCode, which feeds the dial code.
     */
    public InverseBindingListener textWatcher2 = new InverseBindingListener() {

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FenbeVikBindingImpl.this.etAlternativePhoneCountryCode);
            FenbeVikViewModel viewModel = FenbeVikBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setDialCode(text);
            }
        }
    };

    /**
     * Slot 0 is the root and slots 1 to 6 are not in this table. Together with ids 7 to 14 that
     * gives the 15 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.iv_back, 7);
        viewIndexes.put(R.id.tv_title, 8);
        viewIndexes.put(R.id.tv_sub_title, 9);
        viewIndexes.put(R.id.tv_description, 10);
        viewIndexes.put(R.id.guideline9, 11);
        viewIndexes.put(R.id.guideline3, 12);
        viewIndexes.put(R.id.tv_select_option, 13);
        viewIndexes.put(R.id.divider2, 14);
    }

    public FenbeVikBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }

    private FenbeVikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the view model, which setVariable registers
        // as local field 0.
        super(bindingComponent, root, 1,
                (View) bindings[14],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[4],
                (Guideline) bindings[12],
                (Guideline) bindings[11],
                (ImageView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (CheckedTextView) bindings[1],
                (CheckedTextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[8]);
        // Clears the tags that mapBindings read to find these views.
        this.etAlternativePhone.setTag(null);
        this.etAlternativePhoneCountryCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.firstCheck.setTag(null);
        this.secondCheck.setTag(null);
        this.labelView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are final and must exist before the first executeBindings, which installs
        // them under bit 128.
        this.clickListener2 = new PositionRunnable(this, 2);
        this.clickListener3 = new PositionRunnable(this, 3);
        this.clickListener1 = new PositionRunnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask in executeBindings. The next pass therefore reads every
            // property and also installs the watchers and click listeners, which only bit 128
            // triggers.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        boolean variableSet = true;
        // 93 is the only variable id accepted; any other id returns false. A value that isn't a
        // FenbeVikViewModel fails the cast.
        if (93 == index) {
            // Registering as local field 0 replaces the observed object. Later property changes of
            // the new view model reach onFieldChange with localFieldId 0.
            updateRegistration(0, (FenbeVikViewModel) obj);
            this.viewModel = (FenbeVikViewModel) obj;
            synchronized (this) {
                // Bit 1 is in every mask, so a new view model refreshes every view, but it does
                // not redo the listener setup.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FenbeVikViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FenbeVikViewModel viewModel, int fieldId) {
        // Field id 0 stands for all properties and sets bit 1, which every mask covers. The other
        // ids each set one bit: 34 sets 2, 35 sets 4, 11 sets 8, 38 sets 16, 12 sets 32 and 79
        // sets 64. Returning true asks for a rebind; unknown ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String currentPhone;
        boolean currentChecked;
        boolean checked;
        String dialCode;
        Drawable drawable = null;
        boolean isActiveContractIdEmpty;
        String alternativePhoNumber22;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once. With no view model every value keeps the default below: null texts, both
        // checks off, the alternative fields hidden and the label disabled.
        FenbeVikViewModel viewModel = this.viewModel;
        currentChecked = false;
        checked = false;
        currentPhone = null;
        alternativePhoNumber22 = null;
        dialCode = null;
        isActiveContractIdEmpty = false;
        // 255 covers bits 1 through 128. Each mask below is 128 | 1 | the property bits it reads, e.g. 133 =
        // 128 + 4 + 1 for the current phone number.
        if ((dirtyFlags & 255L) != 0) {

            // Example: a dial-code change (field 38) leaves only bit 16 set. Of the reads below,
            // only the 255 block and the 145 block run. Afterwards only the country-code text and
            // the label's background and enabled state are written.
            if ((dirtyFlags & 133L) != 0) {
                if (viewModel != null) {

                    currentPhone = (String) viewModel.getCurrentPhoneNumber();
                }
            }

            if ((dirtyFlags & 161L) != 0) {

                if (viewModel != null) {
                    alternativePhoNumber22 = viewModel.getAlternativePhoneNumber();
                }
            }

            // Example: current phone unchecked, alternative checked with "412345678" (9
            // characters) and dial code "61" gives true through the second clause. Clearing the
            // dial code to "" turns it false and fades the label.
            if ((dirtyFlags & 255L) != 0) {

                // The request button is enabled for a checked, non-empty current phone
                // or for a checked, complete alternative phone number with a dial code.
                if (viewModel != null) {
                    // True means the label is enabled. A complete alternative number has exactly 9
                    // characters; 8 or 10 leaves the label disabled. The result is recomputed
                    // whenever a phone number, dial code, check or bit 64, 1 or 128 changes.
                    isActiveContractIdEmpty = (viewModel.getCurrentPhoneNumber().length() > 0 && viewModel.getCurrentPhoneChecked())
                            || (viewModel.getAlternativePhoneChecked() && viewModel.getAlternativePhoneNumber().length() == 9 && viewModel.getDialCode().length() > 0);
                } else {
                    isActiveContractIdEmpty = false;
                }
                if ((dirtyFlags & 193L) != 0) {
                    if (isActiveContractIdEmpty) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                if (isActiveContractIdEmpty) {
                    // The drawables are resolved with labelView's context, so they follow that
                    // view's theme.
                    drawable = AppCompatResources.getDrawable(this.labelView.getContext(), R.drawable.bg_rect_dark);
                } else {
                    drawable = AppCompatResources.getDrawable(this.labelView.getContext(), R.drawable.bg_rect_dark_transparent_30);
                }
            }

            // The alternative-check state controls the visibility of both alternative edit texts
            // and titleView as well as secondCheck's check mark.
            if ((dirtyFlags & 137L) != 0) {

                if (viewModel != null) {
                    checked = viewModel.getAlternativePhoneChecked();
                }
            }

            if ((dirtyFlags & 145L) != 0) {

                if (viewModel != null) {
                    dialCode = viewModel.getDialCode();
                }
            }

            if ((dirtyFlags & 131L) != 0) {

                if (viewModel != null) {
                    currentChecked = viewModel.getCurrentPhoneChecked();
                }
            }
        }
        // The view writes use the same masks as the reads, so a view is touched only when a
        // property it shows has changed.
        if ((dirtyFlags & 161L) != 0) {

            // The adapter's setText skips text equal to what the view already shows. Writing back
            // a value that came from textWatcher1 therefore does not fire the watcher again.
            TextViewBindingAdapter.setText(this.etAlternativePhone, alternativePhoNumber22);
        }
        if ((dirtyFlags & 137L) != 0) {

            ViewBindingAdaptersKt.setVisible(this.etAlternativePhone, checked);
            ViewBindingAdaptersKt.setVisible(this.etAlternativePhoneCountryCode, checked);
            ViewBindingAdaptersKt.setVisible(this.titleView, checked);
            this.secondCheck.setChecked(checked);
        }
        // Only bit 128 installs the watchers and listeners, so they are set once per invalidateAll
        // and not on every property change.
        if ((dirtyFlags & 128L) != 0) {

            // The three nulls leave the before, on and after callbacks unset; only the inverse
            // listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.etAlternativePhone, null, null, null, this.textWatcher1);
            TextViewBindingAdapter.setTextWatcher(this.etAlternativePhoneCountryCode, null, null, null, this.textWatcher2);
            ViewBindingAdaptersKt.setClickListener(this.firstCheck, this.clickListener1);
            ViewBindingAdaptersKt.setClickListener(this.secondCheck, this.clickListener2);
            ViewBindingAdaptersKt.setClickListener(this.labelView, this.clickListener3);
        }
        if ((dirtyFlags & 145L) != 0) {

            TextViewBindingAdapter.setText(this.etAlternativePhoneCountryCode, dialCode);
        }
        if ((dirtyFlags & 131L) != 0) {

            this.firstCheck.setChecked(currentChecked);
        }
        if ((dirtyFlags & 133L) != 0) {

            // firstCheck shows the current phone number as its label text. Its check state comes
            // from the 131 block above.
            TextViewBindingAdapter.setText(this.firstCheck, currentPhone);
        }
        if ((dirtyFlags & 255L) != 0) {

            // Background and enabled state are written together, so a disabled label always shows
            // the faded drawable.
            this.labelView.setBackground(drawable);
            this.labelView.setEnabled(isActiveContractIdEmpty);
        }
    }

    @Override
    public final void onPosition(int number) {
        FenbeVikViewModel viewModel;
        switch (number) {
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setCurrentPhoneChecked(false);
                    viewModel.setAlternativePhoneChecked(true);
                    viewModel.getFocusAlternativePhoneData().setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setCurrentPhoneChecked(true);
                    viewModel.setAlternativePhoneChecked(false);
                    viewModel.hideKeyboard();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // The request goes out only when the active contract id is non-empty. In that
                    // case it is tracked as "Requested Return", progress is shown, and then
                    // onRequestCallbackClick runs. With an empty id the click has no effect.
                    if (viewModel.getActiveContractId().length() > 0) {
                        ViewExtensionsKt.track(viewModel.getAnalyticHelper(), "Requested Return", null);
                        viewModel.showProgress();
                        viewModel.onRequestCallbackClick();
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
