/*
 * Binds the password-reset form to a ResetPasswordViewModel. setVariable stores the view model and
 * observes it. executeBindings reads its emailError and email LiveData, restyles the field, and
 * sets the field and error text. It also registers those LiveData fields, so their changes mark
 * dirty bits and schedule another pass. Edits flow back through an inverse listener that writes
 * the field's text into email, and the send button's runnable calls onPosition, which forwards the
 * click to the view model. One dirty-bit mask per group of outputs limits each pass to the views
 * whose inputs changed.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel;

public class ResetPasswordBindingImpl extends ResetPasswordBinding2 implements app.ui.listener.PositionRunnable.PositionCallback  {

    /**
     * Slots 0 to 3 are not listed: they are the root, emailErrorText, emailField and sendButton,
     * found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_forgot_password_label, 6);
        sViewsWithIds.put(R.id.tv_forgot_password_description, 7);
        sViewsWithIds.put(R.id.edt_email_address_layout, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final Runnable mSubmitActionAndroidxDatabindingAdaptersViewBindingAdapterPositionRunnablePositionCallbackJavaLangObjectPosition0;

    public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the four found by tag plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observed fields: emailError at 0, email at 1 and the view model
        // at 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The four views found by tag have their mapping tags cleared now that they are held.
        this.emailField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailErrorText.setTag(null);
        this.sendButton.setTag(null);
        // Registers this binding on the root for later lookup from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mSubmitActionAndroidxDatabindingAdaptersViewBindingAdapterPositionRunnablePositionCallbackJavaLangObjectPosition0 = new app.ui.listener.PositionRunnable(this, 1);
        // invalidateAll sets only bit 0x8. Because masks 0xd and 0xe both include that bit, the
        // first pass computes every value and also installs the text watcher and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh and is the only bit that reinstalls the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        // Schedules the pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for id 93.
        boolean variableSet = true;
        // 93: id of the viewModel variable
        if (93 == variableId) {
            // The value is cast without a check, so passing another type for id 93 throws
            // ClassCastException.
            ResetPasswordViewModel ViewModel = (ResetPasswordViewModel) variable;
            // Registers the new view model as observed field 2 and drops the previous
            // registration, so later changes to it reach onChangeViewModel.
            updateRegistration(2, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x4 is in both 0xd and 0xe, so a new view model rereads and re-registers
                // both LiveData fields. It is not in 0x8, so the watcher and click listener are
                // not reinstalled.
                mDirtyFlags |= 0x4L;
            }
            // Tells listeners that observe this binding itself that the viewModel variable
            // changed.
            notifyPropertyChanged(93);
            super.requestRebind();
        }
        else {
            // Unknown ids are refused, so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library schedules a rebind when this returns true. Each case marks the bit that
        // executeBindings uses to choose what to refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by the 0xd group, so an error change restyles the
                    // field and the error text without touching the email text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0xe group, which rereads the email value and resets
                    // the field's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ResetPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the same bit that setVariable marks, so both error and email outputs
                    // are rebuilt.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps any bit set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emailErrorTextAndroidColorColorRedEmailErrorTextAndroidColorColorDark = 0;
        LiveData<java.lang.String> viewModelEmail = null;
        LiveData<java.lang.Boolean> viewModelEmailError = null;
        java.lang.String emailErrorTextAndroidStringOnboardingErrorEmailInvalidEmailErrorTextAndroidStringFormFieldEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorGetValue = false;
        java.lang.Boolean viewModelEmailErrorGetValue = null;
        Drawable emailFieldAndroidContextContextCompatGetDrawableEmailField = null;
        // The view model is read once, so the whole pass uses one instance even if setVariable
        // replaces it meanwhile.
        ResetPasswordViewModel viewModel = this.viewModel;
        java.lang.String viewModelEmailGetValue = null;
        Drawable emailFieldAndroidContextContextCompatGetDrawableEmailFieldGetContextEmailError = null;

        // 0xf covers the four tracked bits. Bits from 0x10 upward are only set in the local copy
        // below.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together: the error value changed, a new view model was set,
            // or a full refresh was asked for.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
                // Registering the current LiveData as field 0 replaces any earlier registration,
                // and null removes it. The library observes LiveData only once the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, viewModelEmailError);

                if (viewModelEmailError != null) {
                    // read viewModel.emailError.getValue()
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }

                // read safeUnbox(viewModel.emailError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorGetValue = safeUnbox(viewModelEmailErrorGetValue);
                // Bits 0x20, 0x80, 0x200 and 0x800 mark the true side of the four error
                // conditionals below, and 0x10, 0x40, 0x100 and 0x400 mark the false side. They
                // are set only in the local copy.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read emailError ? @drawable/bg_edt_error : @drawable/bg_edt_selector
                emailFieldAndroidContextContextCompatGetDrawableEmailField = AppCompatResources.getDrawable(emailField.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorGetValue ? R.drawable.bg_edt_error : R.drawable.bg_edt_selector);

                // read emailError ? @string/OnboardingErrorEmailInvalid : @string/FormFieldEmail
                emailErrorTextAndroidStringOnboardingErrorEmailInvalidEmailErrorTextAndroidStringFormFieldEmail = emailErrorText.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorGetValue ? R.string.OnboardingErrorEmailInvalid : R.string.FormFieldEmail);

                // read emailError ? @drawable/ic_input_error : null
                emailFieldAndroidContextContextCompatGetDrawableEmailFieldGetContextEmailError = androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorGetValue ? AppCompatResources.getDrawable(emailField.getContext(), R.drawable.ic_input_error) : null;

                // read emailError ? @color/colorRed : @color/colorDark
                emailErrorTextAndroidColorColorRedEmailErrorTextAndroidColorColorDark = getColorFromResource(emailErrorText, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorGetValue ? R.color.colorRed : R.color.colorDark);
            }
            // 0xe is 0x2, 0x4 and 0x8 together: the email value changed, a new view model was set,
            // or a full refresh was asked for.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // This does the same replacement as for field 0, here for the email LiveData at
                // field 1.
                updateLiveDataRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
        }
        // Example: an emailError of true gives the error background, the end icon, the
        // invalid-email message and colorRed. false or null, which safeUnbox turns into false,
        // gives the selector background, no icon, the field label and colorDark.
        if ((dirtyFlags & 0xdL) != 0) {
            this.emailField.setBackground(emailFieldAndroidContextContextCompatGetDrawableEmailField);
            // A null drawable removes the end icon when there is no error.
            TextViewBindingAdapter.setDrawableEnd(this.emailField, emailFieldAndroidContextContextCompatGetDrawableEmailFieldGetContextEmailError);
            TextViewBindingAdapter.setText(this.emailErrorText, emailErrorTextAndroidStringOnboardingErrorEmailInvalidEmailErrorTextAndroidStringFormFieldEmail);
            this.emailErrorText.setTextColor(emailErrorTextAndroidColorColorRedEmailErrorTextAndroidColorColorDark);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText returns without changing the field when the text is
            // the same. That ends the round trip in which an edit writes email and the email
            // change writes back to the field, and it keeps the cursor in place.
            TextViewBindingAdapter.setText(this.emailField, viewModelEmailGetValue);
        }
        // Only bit 0x8, which only invalidateAll sets, installs these. The watcher and the
        // listener then stay in place across later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            // Adds a TextWatcher that calls emailFieldandroidTextAttrChanged after each edit,
            // which is how typed text reaches viewModel.email.
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldandroidTextAttrChanged);
            // The runnable built in the constructor, with this binding as its PositionCallback and
            // position 1, is given to the project's setClickListener adapter for sendButton.
            app.base.ui.ViewBindingAdaptersKt.setClickListener(this.sendButton, mSubmitActionAndroidxDatabindingAdaptersViewBindingAdapterPositionRunnablePositionCallbackJavaLangObjectPosition0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPosition(int position){
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ResetPasswordViewModel viewModel = this.viewModel;


        // The position argument is ignored. The local copy makes the null check and the call use
        // the same view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onResetPasswordClick();
        }
    }
    /**
     * This is the inverse of the email binding. It reads the field's current text and stores it in
     * viewModel.email. If the view model or its email LiveData is null, the edit is dropped.
     */
    public InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // text of emailField
            java.lang.String emailFieldAndroidBindingAdapterTextViewBindingAdapterGetTextString = null;
            // viewModel.email
            MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            ResetPasswordViewModel viewModel = ResetPasswordBindingImpl.this.viewModel;



            // Read from the widget, send to the view model
            emailFieldAndroidBindingAdapterTextViewBindingAdapterGetTextString = TextViewBindingAdapter.getTextString(emailField);

            // The view model is checked on every edit because setVariable can replace it or leave
            // it null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    // MutableLiveData.setValue must run on the main thread, and the TextWatcher
                    // that calls this runs there. If email is observed, the new value marks bit
                    // 0x2 and schedules a pass.
                    viewModelEmail.setValue(emailFieldAndroidBindingAdapterTextViewBindingAdapterGetTextString);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEmailError()
        flag 1 (0x2L): viewModel.getEmail()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
