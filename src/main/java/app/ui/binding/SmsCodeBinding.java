/*
 * Binds a six-field SMS code entry screen to a SmsCodeViewModel in both directions. Text typed
 * into a field reaches the matching digit setter through an InverseBindingListener, while
 * executeBindings writes digits, error colours and borders back to the fields and passes wasError
 * to setVisible for the resend text. Change reports and setVariable set one bit per digit, one for
 * wasError, one for the view model and 0x100 for a full invalidate, and executeBindings reads only
 * the values whose bits are set. Two click callbacks reach onPosition, which calls auth0Login or
 * resendCode.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minodex.lexus.com.minodex.R;
import app.base.ui.ViewBindingAdaptersKt;
import app.ui.listener.PositionRunnable;

import io.talmebex.flex.presentation.smscode.SmsCodeViewModel;

public class SmsCodeBinding extends SmsCodeBindingBase implements app.ui.listener.PositionRunnable.PositionCallback  {

    /**
     * Slots 10 to 14 are views referenced by id only; the array size 15 also covers slot 0, the
     * root, and slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.layout_step_counter, 12);
        sViewsWithIds.put(R.id.tv_page_current, 13);
        sViewsWithIds.put(R.id.tv_pages_size, 14);
    }

    // Inverse bindings: push the text typed into each digit field back to the view model
    public InverseBindingListener digit5TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(digitInput1);
            SmsCodeViewModel viewModel = mViewModel;
            // With no view model the typed text is not stored anywhere, though the field keeps
            // showing it.
            if (viewModel != null) {
                viewModel.setDigit5(callbackArg_0);
            }
        }
    };
    public InverseBindingListener digit1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(digitInput2);
            SmsCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDigit1(callbackArg_0);
            }
        }
    };
    public InverseBindingListener digit4TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(digitInput3);
            SmsCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDigit4(callbackArg_0);
            }
        }
    };
    public InverseBindingListener digit2TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(digitInput4);
            SmsCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDigit2(callbackArg_0);
            }
        }
    };
    public InverseBindingListener digit6TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(digitInput5);
            SmsCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDigit6(callbackArg_0);
            }
        }
    };
    public InverseBindingListener digit3TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(digitInput6);
            SmsCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDigit3(callbackArg_0);
            }
        }
    };

    /**
     * Bit 0x1 is the view model, 0x2 wasError, 0x4 to 0x80 digit1 to digit6 in order, and 0x100 a
     * full invalidate; starting at all ones makes hasPendingBindings true before the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Both callbacks pass this binding as the PositionCallback together with a fixed position
     * number.
     */
    public final Runnable mCallback3;
    public final Runnable mCallback2;

    public SmsCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SmsCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, the view model registered in setVariable.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[3]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            );
        // Tags are cleared on the nine views executeBindings writes to (six digit fields, the
        // resend text, the timer text and errorMessage) and on the root.
        this.digitInput1.setTag(null);
        this.digitInput2.setTag(null);
        this.digitInput3.setTag(null);
        this.digitInput4.setTag(null);
        this.digitInput5.setTag(null);
        this.digitInput6.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSmsVerificationResend.setTag(null);
        this.tvSmsVerificationTimer.setTag(null);
        this.errorMessage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callbacks are built after the view references exist and before invalidateAll, so
        // they are ready when the first pass attaches them.
        mCallback3 = new PositionRunnable(this, 2);
        mCallback2 = new PositionRunnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone selects every block in executeBindings because each mask includes
                // it, and it is the only bit that attaches the text watchers and click listeners.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only id 93 is taken; a value of another type fails the cast with ClassCastException, and
        // a stored null leaves the listeners and onPosition with no view model to call.
        if (93 == variableId) {
            SmsCodeViewModel viewModel = (SmsCodeViewModel) variable;
            // Local field 0 routes the view model's property notifications to onChangeViewModel.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SmsCodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SmsCodeViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model dirty; the other ids mark one value each, 94
        // wasError and 39 to 44 digit1 to digit6, as the masks in executeBindings show. Any other
        // id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes arriving mid-pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmsCodeViewModel viewModel = mViewModel;
        int digit6TextColor = 0;
        Drawable digit1Background = null;
        int digit1TextColor = 0;
        Drawable digit3Background = null;
        String viewModelDigit6 = null;
        int digit5TextColor = 0;
        Drawable digit4Background = null;
        String viewModelDigit4 = null;
        String viewModelDigit2 = null;
        String viewModelDigit5 = null;
        String viewModelDigit3 = null;
        String viewModelDigit1 = null;
        int digit3TextColor = 0;
        Drawable digit2Background = null;
        boolean viewModelWasError = false;
        Drawable digit6Background = null;
        int digit2TextColor = 0;
        int digit4TextColor = 0;
        Drawable digit5Background = null;

        // Each digit is read only if its own bit, 0x1 or 0x100 is set. Example: typing into
        // digitInput3 calls setDigit4; if the view model then reports field 42, mDirtyFlags
        // becomes 0x20, only 0x121 matches, and digitInput3 alone has its text set, while colours
        // and the resend view stay as they are because 0x20 & 0x103 is 0.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
                    viewModelDigit6 = viewModel.getDigit6();
            }
            if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
                    viewModelDigit4 = viewModel.getDigit4();
            }
            if ((dirtyFlags & 0x109L) != 0 && viewModel != null) {
                    viewModelDigit2 = viewModel.getDigit2();
            }
            if ((dirtyFlags & 0x141L) != 0 && viewModel != null) {
                    viewModelDigit5 = viewModel.getDigit5();
            }
            if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
                    viewModelDigit3 = viewModel.getDigit3();
            }
            if ((dirtyFlags & 0x105L) != 0 && viewModel != null) {
                    viewModelDigit1 = viewModel.getDigit1();
            }
            // All twelve colour and drawable values depend only on wasError, so they are
            // recomputed together whenever wasError, the view model or a full invalidate is
            // flagged.
            if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    // wasError is a delegated property, read through its delegate
                    viewModelWasError = (Boolean) viewModel.getWasError();
                }
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelWasError) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // red text and border while the entered code is wrong, grey/dark otherwise
                    digit6TextColor = viewModelWasError ? getColorFromResource(digitInput5, R.color.colorRed) : getColorFromResource(digitInput5, R.color.colorDark);
                    // Each value is looked up with the context of the field it is applied to, and
                    // its name follows the digit shown there: digit2Background belongs to
                    // digitInput4.
                    digit2Background = viewModelWasError ? AppCompatResources.getDrawable(digitInput4.getContext(), R.drawable.et_bordered_red) : AppCompatResources.getDrawable(digitInput4.getContext(), R.drawable.et_bordered_grey);
                    digit4Background = viewModelWasError ? AppCompatResources.getDrawable(digitInput3.getContext(), R.drawable.et_bordered_red) : AppCompatResources.getDrawable(digitInput3.getContext(), R.drawable.et_bordered_grey);
                    digit4TextColor = viewModelWasError ? getColorFromResource(digitInput3, R.color.colorRed) : getColorFromResource(digitInput3, R.color.colorDark);
                    digit1Background = viewModelWasError ? AppCompatResources.getDrawable(digitInput2.getContext(), R.drawable.et_bordered_red) : AppCompatResources.getDrawable(digitInput2.getContext(), R.drawable.et_bordered_grey);
                    digit3TextColor = viewModelWasError ? getColorFromResource(digitInput6, R.color.colorRed) : getColorFromResource(digitInput6, R.color.colorDark);
                    digit5TextColor = viewModelWasError ? getColorFromResource(digitInput1, R.color.colorRed) : getColorFromResource(digitInput1, R.color.colorDark);
                    digit1TextColor = viewModelWasError ? getColorFromResource(digitInput2, R.color.colorRed) : getColorFromResource(digitInput2, R.color.colorDark);
                    digit2TextColor = viewModelWasError ? getColorFromResource(digitInput4, R.color.colorRed) : getColorFromResource(digitInput4, R.color.colorDark);
                    digit3Background = viewModelWasError ? AppCompatResources.getDrawable(digitInput6.getContext(), R.drawable.et_bordered_red) : AppCompatResources.getDrawable(digitInput6.getContext(), R.drawable.et_bordered_grey);
                    digit5Background = viewModelWasError ? AppCompatResources.getDrawable(digitInput1.getContext(), R.drawable.et_bordered_red) : AppCompatResources.getDrawable(digitInput1.getContext(), R.drawable.et_bordered_grey);
                    digit6Background = viewModelWasError ? AppCompatResources.getDrawable(digitInput5.getContext(), R.drawable.et_bordered_red) : AppCompatResources.getDrawable(digitInput5.getContext(), R.drawable.et_bordered_grey);
            }
        }
        // With no view model, wasError stays false, so all six fields revert to grey borders and
        // dark text and tvSmsVerificationResend is hidden.
        if ((dirtyFlags & 0x103L) != 0) {
            // All six fields are styled in one block, with names crossed as in the listeners:
            // digitInput1 gets the digit5 values.
            this.digitInput1.setBackground(digit5Background);
            this.digitInput1.setTextColor(digit5TextColor);
            this.digitInput2.setBackground(digit1Background);
            this.digitInput2.setTextColor(digit1TextColor);
            this.digitInput3.setBackground(digit4Background);
            this.digitInput3.setTextColor(digit4TextColor);
            this.digitInput4.setBackground(digit2Background);
            this.digitInput4.setTextColor(digit2TextColor);
            this.digitInput5.setBackground(digit6Background);
            this.digitInput5.setTextColor(digit6TextColor);
            this.digitInput6.setBackground(digit3Background);
            this.digitInput6.setTextColor(digit3TextColor);
            ViewBindingAdaptersKt.setVisible(this.tvSmsVerificationResend, viewModelWasError);
        }
        // Text is written only when this digit, the view model or a full invalidate is flagged, so
        // a change to another digit does not overwrite this field.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.digitInput1, viewModelDigit5);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The inverse listeners are attached only on a full invalidate, which the constructor
            // triggers, so typed text reaches the view model from the first pass on; the before,
            // on and after callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.digitInput1, null, null, null, digit5TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.digitInput2, null, null, null, digit1TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.digitInput3, null, null, null, digit4TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.digitInput4, null, null, null, digit2TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.digitInput5, null, null, null, digit6TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.digitInput6, null, null, null, digit3TextAttrChanged);
            // tvSmsVerificationTimer carries position 2 and errorMessage position 1, which
            // onPosition maps to resendCode and auth0Login.
            ViewBindingAdaptersKt.setClickListener(this.tvSmsVerificationTimer, mCallback3);
            ViewBindingAdaptersKt.setClickListener(this.errorMessage, mCallback2);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.digitInput2, viewModelDigit1);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.digitInput3, viewModelDigit4);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.digitInput4, viewModelDigit2);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.digitInput5, viewModelDigit6);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.digitInput6, viewModelDigit3);
        }
    }

    // Click callbacks: 1 logs in, 2 resends the code
    @Override
    public final void onPosition(int callbackArg_0) {
        // The view model is read when the click arrives, not when the callback was built, so a
        // later setVariable takes effect; with no view model, or a position other than 1 or 2,
        // nothing happens.
        SmsCodeViewModel viewModel = mViewModel;
        if ((callbackArg_0) == (1)) {
            if (viewModel != null) {
                viewModel.auth0Login();
            }
        }
        else if ((callbackArg_0) == (2)) {
            if (viewModel != null) {
                viewModel.resendCode();
            }
        }
    }
    }
