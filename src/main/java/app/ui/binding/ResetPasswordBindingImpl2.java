/*
 * Drives the reset-password screen from its view model. The e-mail LiveData is shown in the input,
 * and edits flow back through an inverse listener. The e-mail error LiveData switches the field
 * background, the label text and colour, and the error icon, while three click runnables forward
 * taps to the view model. setVariable and onFieldChange set dirty bits under the instance lock;
 * executeBindings snapshots them, re-registers the LiveData objects it reads and updates only the
 * affected views. The constructor's closing invalidateAll makes the first pass also attach the
 * text watcher and click listeners.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import app.minodex.lexus.com.minodex.R;
import app.base.ui.ViewBindingAdaptersKt;
import app.ui.listener.PositionRunnable;
import app.minodex.ui.nav.Event;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel;
import kotlin.Unit;

public class ResetPasswordBindingImpl2 extends ResetPasswordBinding3
        implements PositionRunnable.PositionCallback {

    /**
     * Slots 6 to 9 are found by these ids; slots 1 to 5 are the bound views and slot 0 the root,
     * ten slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.tv_forgot_password_label, 7);
        viewIdMap.put(R.id.tv_forgot_password_description, 8);
        viewIdMap.put(R.id.edt_email_address_layout, 9);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Each runnable is created with this binding as its callback and a position number; onPosition
     * maps 1 to back, 2 to submit and 3 to login.
     */
    public final Runnable onLoginClickListener;
    public final Runnable onBackClickListener;
    public final Runnable onSubmitClickListener;
    // Writes the edited e-mail text back into the view model.
    public InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String e = TextViewBindingAdapter.getTextString(emailInput);
            ResetPasswordViewModel viewModel = ResetPasswordBindingImpl2.this.viewModel;

            boolean hasVM = false;
            boolean hasE = false;

            hasVM = viewModel != null;
            // Without a view model or an e-mail LiveData the typed text is dropped; setValue
            // requires the main thread, which holds for a text-change callback.
            if (hasVM) {

                MutableLiveData<String> data = viewModel.getEmail();
                hasE = data == null ? false : true;
                if (hasE) {
                    data.setValue(e);
                }
            }
        }
    };

    /**
     * Bits: 0x1 is the emailError value, 0x2 the email value, 0x4 the view model and 0x8 a full
     * refresh; -1 lasts only until invalidateAll.
     */
    public long dirtyFlags = -1;


    public ResetPasswordBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    protected ResetPasswordBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 emailError, 1 email, 2 viewModel. Casts follow the superclass
        // parameters: slot 3 is emailInput, 1 backButton, 2 emailErrorLabel, 5 loginLink, 4
        // sendButton.
        super(bindingComponent, root, 3,
                (TextInputLayout) bindings[9],
                (AppCompatEditText) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6]
        );

        this.emailInput.setTag(null);
        this.backButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailErrorLabel.setTag(null);
        this.loginLink.setTag(null);
        this.sendButton.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        this.onLoginClickListener = new PositionRunnable(this, 3);
        this.onBackClickListener = new PositionRunnable(this, 1);
        this.onSubmitClickListener = new PositionRunnable(this, 2);
        // Must come after the listeners are created, because the 0x8 bit set here is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet it belongs to both 0xd and 0xe, so the next pass redoes the
            // error styling, the e-mail text and the listeners.
            dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean settingOK = true;
        if (93 == variableId) {
            ResetPasswordViewModel viewModel = (ResetPasswordViewModel) variable;
            // The view model becomes local field 2; its whole-object notification (fieldId 0) sets
            // 0x4, which re-reads both LiveData properties.
            updateRegistration(2, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        } else {
            settingOK = false;
        }
        return settingOK;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the LiveData objects registered in executeBindings, and 2 is
        // the view model.
        switch (localFieldId) {
            case 0:
                return onChangeEmailError((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeEmailEmail((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModel((ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailError(LiveData<Boolean> emailError, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailEmail(MutableLiveData email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ResetPasswordViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ResetPasswordViewModel viewModel = this.viewModel;

        // These defaults hold when the view model or a LiveData is null, giving non-error styling
        // inputs and null text.
        Boolean emailError = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorBackground = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorInputErrorIcon = null;
        String androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorLabel = null;
        String emailEmail = null;
        int emailErrorTextColor = 0;
        LiveData<Boolean> emailError1 = null;
        LiveData emailEmail1 = null;

        boolean emailErrorIsTrue = false;
        boolean hasVM = false;
        boolean emailErrorJavaLangObjectNull = false;
        boolean emailEmailJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                hasVM = viewModel != null;
                if (hasVM) {

                    emailError1 = viewModel.getEmailError();
                }

                // Runs even when emailError1 is null, which drops the old observation; otherwise
                // it moves local field 0 to whatever LiveData the view model currently returns.
                updateLiveDataRegistration(0, emailError1);


                emailErrorJavaLangObjectNull = emailError1 != null;
                if (emailErrorJavaLangObjectNull) {

                    emailError = emailError1.getValue();
                }

                // A null value unboxes to false, so the field is styled as valid until the
                // LiveData holds true.
                emailErrorIsTrue = ViewDataBinding.safeUnbox(emailError);
                if ((dirtyFlags & 0xdL) != 0) {

                    // Example: true gives bg_edt_error, colorRed, the OnboardingErrorEmailInvalid
                    // string and the ic_input_error end icon; false gives bg_edt_selector,
                    // colorDark, the FormFieldEmail string and no icon.
                    if (emailErrorIsTrue) {

                        dirtyFlags |= 0x20L;

                        dirtyFlags |= 0x80L;

                        dirtyFlags |= 0x200L;

                        dirtyFlags |= 0x800L;
                        androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorBackground = AppCompatResources.getDrawable(emailInput.getContext(), R.drawable.bg_edt_error);

                        emailErrorTextColor = getColorFromResource(emailErrorLabel, R.color.colorRed);
                    } else {

                        dirtyFlags |= 0x10L;

                        dirtyFlags |= 0x40L;

                        dirtyFlags |= 0x100L;

                        dirtyFlags |= 0x400L;
                        androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorBackground = AppCompatResources.getDrawable(emailInput.getContext(), R.drawable.bg_edt_selector);

                        emailErrorTextColor = getColorFromResource(emailErrorLabel, R.color.colorDark);
                    }


                    androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorLabel = emailErrorLabel.getResources().getString(emailErrorIsTrue ? R.string.OnboardingErrorEmailInvalid : R.string.FormFieldEmail);


                    if (emailErrorIsTrue) {
                        androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorInputErrorIcon = AppCompatResources.getDrawable(emailInput.getContext(), R.drawable.ic_input_error);
                    } else {
                        androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorInputErrorIcon = null;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                hasVM = viewModel != null;
                if (hasVM) {

                    emailEmail1 = viewModel.getEmail();
                }

                // The e-mail LiveData is re-registered the same way, as local field 1.
                updateLiveDataRegistration(1, emailEmail1);


                emailEmailJavaLangObjectNull = emailEmail1 != null;
                if (emailEmailJavaLangObjectNull) {

                    // viewModel.email.value
                    emailEmail = (String) emailEmail1.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Applied whenever 0x1, 0x4 or 0x8 is set, so the input's background and end icon and
            // the label's colour and text always change together.
            emailInput.setBackground(androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorBackground);


            this.emailErrorLabel.setTextColor(emailErrorTextColor);
            TextViewBindingAdapter.setText(emailErrorLabel, androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorLabel);
            TextViewBindingAdapter.setDrawableEnd(emailInput, androidxDatabindingViewDataBindingSafeUnboxEmailErrorGetEmailErrorInputErrorIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Pushes the LiveData value into the input; typing then fires the watcher, which
            // writes the text back to the same LiveData.
            TextViewBindingAdapter.setText(emailInput, emailEmail);
        }
        // Only a full refresh attaches the watcher and click listeners; view model or LiveData
        // changes leave them in place, and they read this.viewModel only when they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextWatcher);
            ViewBindingAdaptersKt.setClickListener(this.backButton, this.onBackClickListener);
            ViewBindingAdaptersKt.setClickListener(this.loginLink, this.onLoginClickListener);
            ViewBindingAdaptersKt.setClickListener(this.sendButton, this.onSubmitClickListener);
        }
    }

    @Override
    public final void onPosition(int _internalCallbackPosition) {
        // Back (1) and login (3) both post a new Event wrapping Unit to the view model's success
        // event source, and submit (2) calls onResetPasswordClick; with no view model a tap does
        // nothing.
        switch (_internalCallbackPosition) {
            case 1: {
                ResetPasswordViewModel cls1 = this.viewModel;
                boolean cls = cls1 != null;

                if (cls) {
                    cls1.getSuccessEventSource().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                ResetPasswordViewModel cls2ViewModel = this.viewModel;
                boolean cls2 = cls2ViewModel != null;

                if (cls2)  cls2ViewModel.onResetPasswordClick();
                break;
            }
            case 3: {
                ResetPasswordViewModel cls3 = this.viewModel;
                boolean isNonNull = cls3 != null;
                if (isNonNull) {
                    cls3.getSuccessEventSource().setValue(new Event<>(Unit.INSTANCE));
                }
            }
        }
    }

}
