/*
 * Keeps the login screen's views in step with a LoginViewModel and sends user input back to it, as
 * an Android data binding class. setVariable stores the view model and registers it for property
 * changes, and onFieldChange turns each change into a bit in dirtyFlags. executeBindings later
 * takes and clears those bits and updates only the views whose inputs they cover. Text typed into
 * the email and password fields flows back through the two InverseBindingListener fields, and taps
 * reach the view model through onPosition and onItemClick. After construction, every change to
 * dirtyFlags is made under the binding's own lock.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionRunnable;
import app.minodex.ui.nav.Event;
import app.base.ui.ViewBindingAdaptersKt;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.login.LoginViewModel;
import kotlin.Unit;
import kotlin.text.StringsKt;
import profile.details.ViewExtensionsKt;

public class LoginFragmentBinding extends LoginBinding implements PositionRunnable.PositionCallback, PositionClickListener.OnItemClickCallback  {

    /**
     * Views that carry no binding tag are found by id and placed at slots 10 to 12 of the 13-slot
     * bindings array; the other slots come from tagged views.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_login_label, 10);
        sViewIds.put(R.id.edt_email_address_layout, 11);
        sViewIds.put(R.id.edt_password_layout, 12);
    }
    /**
     * Bit flags of pending work: 0x1 is the app version LiveData, 0x2 the view model itself, 0x4
     * to 0x80 the view model property ids 53, 94, 47, 58, 66 and 67 in that order, and 0x100 a
     * full rebind. Each view group in executeBindings is tied to one mask, for example 0x12a for
     * the password error state and 0x182 for the password text.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView passwordVisibilityIcon;
    public final Runnable loginClickRunnable;
    public final View.OnClickListener passwordVisibilityClickListener;
    public final Runnable navigationClickRunnable;
    public final Runnable userIdClickRunnable;
    public LoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of local observable slots: slot 0 for the app version
        // LiveData and slot 1 for the view model, matching the cases of onFieldChange.
        super(bindingComponent, root, 2
                , (TextInputLayout) bindings[11], (TextInputLayout) bindings[12], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[5], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[10]);
        // Tags used to locate views during mapBindings are cleared once each view has been taken
        // out of the array.
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordVisibilityIcon = (ImageView) bindings[6];
        this.passwordVisibilityIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.signUpText.setTag(null);
        this.loginHintText.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on the root view under the dataBinding id lets the library find this
        // object again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each callback carries a source id that onPosition or onItemClick uses to pick the
        // action: 1 for the back icon, 2 for the visibility icon, 3 for titleText and 4 for
        // forgotPasswordText.
        this.loginClickRunnable = new PositionRunnable(this, 3);
        this.passwordVisibilityClickListener = new PositionClickListener(this, 2);
        this.navigationClickRunnable = new PositionRunnable(this, 4);
        this.userIdClickRunnable = new PositionRunnable(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 256 is 0x100, a bit that every mask in executeBindings includes, so one pass
            // refreshes everything; it also replaces the -1 the field starts with.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            // Any set bit, including ones added by setVariable or onFieldChange, means
            // executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is accepted; any other id returns false.
        if (93 == variableId) {
            LoginViewModel loginViewModel = (LoginViewModel) variable;
            // Registering at local slot 1 routes the view model's property notifications to
            // onFieldChange case 1.
            updateRegistration(1, loginViewModel);
            this.loginViewModel = loginViewModel;
            synchronized(this) {
                // Bit 0x2 is in every mask, so a new view model refreshes all bound views.
                dirtyFlags |= 0x2L;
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
        // localFieldId is the registration slot from updateLiveDataRegistration(0, ...) or
        // updateRegistration(1, ...); returning true marks that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelAppVersion((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoginViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelAppVersion(MutableLiveData loginViewModelAppVersion, int fieldId) {
        // Field id 0 is the library's notice that the whole observed object changed, here a new
        // LiveData value.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id the view model may notify about maps to one dirty bit; ids not listed
     * return false and cause no rebind. For example, id 66 sets 0x40, which only the 0x142 mask
     * covers, so only the password input type and the visibility icon tint are refreshed.
     */
    private boolean onChangeLoginViewModel(LoginViewModel loginViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 53) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 94) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 47) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 58) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 66) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 67) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits and are handled on the next pass rather than lost. Bits
        // above 0x100 added below go only into this local copy.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.loginViewModel;
        boolean passwordInvalid;
        boolean emailInvalid;
        String loginViewModelEmail;
        int passwordVisibilityTint;
        String loginViewModelPassword;
        int passwordInputType;
        String loginViewModelAppVersion;

        // 0x1ff covers every bit that onFieldChange, setVariable and invalidateAll can set; with
        // none of them set, all derived values fall back to defaults.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Password error state depends on the view model, property ids 94 and 58, and a full
            // rebind.
            long passwordFlags = dirtyFlags & 0x12aL;
            if (passwordFlags != 0L) {
                if (loginViewModel != null) {
                    // A null view model leaves both fields counted as valid, so no error styling
                    // is shown.
                    passwordInvalid = StringsKt.isBlank(loginViewModel.getPassword());
                }
                else {
                    passwordInvalid = false;
                }
                if (passwordFlags != 0L) {
                    // 0x1000 asks for the error flag to be read below
                    dirtyFlags |= passwordInvalid ? 0x1000L : 0x800L;
                }
            }
            else {
                passwordInvalid = false;
            }
            // Email error state depends on the view model, property ids 53 and 94, and a full
            // rebind; id 94 is thus shared with the password error mask.
            long emailFlags = dirtyFlags & 0x10eL;
            // InputType.TYPE_CLASS_TEXT
            passwordInputType = 1;
            if (emailFlags != 0L) {
                if (loginViewModel != null) {
                    // isValidEmail is negated, so a valid address gives emailInvalid false.
                    emailInvalid = !ViewExtensionsKt.isValidEmail(loginViewModel.getEmail());
                }
                else {
                    emailInvalid = false;
                }
                if (emailFlags != 0L) {
                    // 0x10000000 asks for the error flag to be read below
                    dirtyFlags |= emailInvalid ? 0x10000000L : 0x8000000L;
                }
            }
            else {
                emailInvalid = false;
            }
            // Email text is read only when property 47, the view model or a full rebind is dirty;
            // otherwise null is kept but never applied, since the matching setter below uses the
            // same 0x112 mask.
            loginViewModelEmail = (dirtyFlags & 0x112L) != 0L && loginViewModel != null ? loginViewModel.getEmail() : null;
            long visibilityFlags = dirtyFlags & 0x142L;
            if (visibilityFlags != 0L) {
                boolean passVisible;
                if (loginViewModel != null) {
                    passVisible = loginViewModel.getPassVisible();
                }
                else {
                    passVisible = false;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= passVisible ? 0x40000L : 0x20000L;
                }
                boolean passHidden = !passVisible;
                ImageView visibilityIcon = this.passwordVisibilityIcon;
                // The tint is colorDark while the password is shown and colorGrayLight while it is
                // hidden.
                passwordVisibilityTint = passVisible ? ViewDataBinding.getColorFromResource(visibilityIcon, R.color.colorDark) : ViewDataBinding.getColorFromResource(visibilityIcon, R.color.colorGrayLight);
                if ((dirtyFlags & 0x142L) != 0L) {
                    dirtyFlags |= passHidden ? 0x40000000L : 0x20000000L;
                }
                // A hidden password switches the field to the masked type; a visible one keeps
                // plain text type 1.
                if (passHidden) {
                    // InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    passwordInputType = 129;
                }
            }
            else {
                // These zeros are never applied: the setters that use them run only under the
                // 0x142 mask, which is clear in this branch.
                passwordVisibilityTint = 0;
                passwordInputType = 0;
            }
            if ((dirtyFlags & 0x103L) != 0L) {
                LiveData<?> appVersionData;
                if (loginViewModel != null) {
                    appVersionData = loginViewModel.getAppVersion();
                }
                else {
                    appVersionData = null;
                }
                // Re-registers slot 0 on each view model or version change so later LiveData
                // values reach onFieldChange case 0; a null view model passes null here.
                updateLiveDataRegistration(0, appVersionData);
                if (appVersionData != null) {
                    // The LiveData value is cast to String; a LiveData with no value yet gives
                    // null and blanks the subtitle.
                    loginViewModelAppVersion = (String) appVersionData.getValue();
                }
                else {
                    loginViewModelAppVersion = null;
                }
            }
            else {
                loginViewModelAppVersion = null;
            }
            if ((dirtyFlags & 0x182L) != 0L && loginViewModel != null) {
                loginViewModelPassword = loginViewModel.getPassword();
            }
            else {
                loginViewModelPassword = null;
            }
        }
        else {
            passwordVisibilityTint = 0;
            passwordInvalid = false;
            passwordInputType = 0;
            emailInvalid = false;
            loginViewModelEmail = null;
            loginViewModelAppVersion = null;
            loginViewModelPassword = null;
        }

        boolean showError;
        // With both fields valid, showError stays false and getWasError is never called.
        if ((dirtyFlags & 0x10001000L) != 0L && loginViewModel != null) {
            showError = (Boolean) loginViewModel.getWasError();
        }
        else {
            showError = false;
        }

        long passwordFlags = dirtyFlags & 0x12aL;
        int errorColorRes = R.color.colorRed;
        String passwordLabel;
        int passwordLabelColor;
        Drawable passwordBackground;
        Drawable passwordEndDrawable;
        if (passwordFlags != 0L) {
            boolean showPasswordError;
            // Worked case: a blank password, a valid email and an error flag of true on a full
            // rebind give showPasswordError true. The password label then shows
            // text_password_invalid in colorRed, with bg_edt_error and ic_input_error, while the
            // email side stays on FormFieldEmail in colorDark.
            if (passwordInvalid) {
                showPasswordError = showError;
            }
            else {
                showPasswordError = false;
            }
            if (passwordFlags != 0L) {
                if (showPasswordError) {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x4000000L | 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x2000L | 0x8000L | 0x2000000L | 0x80000000L;
                }
            }
            // Per the setters below, loginHintText carries the password label and signUpText the
            // email label.
            passwordLabel = this.loginHintText.getResources().getString(showPasswordError ? R.string.text_password_invalid : R.string.FormFieldPassword);
            TextView passwordLabelView = this.loginHintText;
            passwordLabelColor = showPasswordError ? ViewDataBinding.getColorFromResource(passwordLabelView, R.color.colorRed) : ViewDataBinding.getColorFromResource(passwordLabelView, R.color.colorDark);
            Context context = this.passwordField.getContext();
            passwordBackground = showPasswordError ? AppCompatResources.getDrawable(context, R.drawable.bg_edt_error)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_edt_selector);
            // Without an error the end drawable is null, which removes the icon.
            passwordEndDrawable = showPasswordError ? AppCompatResources.getDrawable(this.passwordField.getContext(), R.drawable.ic_input_error) : null;
        }
        else {
            passwordLabel = null;
            passwordLabelColor = 0;
            passwordEndDrawable = null;
            passwordBackground = null;
        }

        long emailFlags = dirtyFlags & 0x10eL;
        Drawable emailBackground;
        String emailLabel;
        int emailLabelColor;
        Drawable emailEndDrawable;
        if (emailFlags != 0L) {
            // showError is reused here and cleared when the email is valid, so the email error
            // needs both an invalid address and the error flag. The password block above has
            // already used the unmodified value.
            if (!emailInvalid) {
                showError = false;
            }
            if (emailFlags != 0L) {
                if (showError) {
                    dirtyFlags |= 0x400L | 0x100000L | 0x400000L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x80000L | 0x200000L | 0x800000L;
                }
            }
            // errorColorRes holds colorRed, the same color the password label uses for errors.
            emailLabelColor = ViewDataBinding.getColorFromResource(this.signUpText, !showError ? R.color.colorDark : errorColorRes);
            emailLabel = this.signUpText.getResources()
                    .getString(showError ? R.string.OnboardingErrorEmailInvalid : R.string.FormFieldEmail);
            if (showError) {
                emailEndDrawable = AppCompatResources.getDrawable(this.emailField.getContext(), R.drawable.ic_input_error);
            }
            else {
                emailEndDrawable = null;
            }
            Context context;
            int backgroundRes;
            if (showError) {
                context = this.emailField.getContext();
                backgroundRes = R.drawable.bg_edt_error;
            }
            else {
                context = this.emailField.getContext();
                backgroundRes = R.drawable.bg_edt_selector;
            }
            emailBackground = AppCompatResources.getDrawable(context, backgroundRes);
        }
        else {
            emailBackground = null;
            emailEndDrawable = null;
            emailLabelColor = 0;
            emailLabel = null;
        }

        // Each view group is written only when its own mask is dirty, so values left null or 0 for
        // clean groups never reach the views.
        if ((dirtyFlags & 0x10eL) != 0L) {
            this.emailField.setBackground(emailBackground);
            TextViewBindingAdapter.setDrawableEnd(this.emailField, emailEndDrawable);
            TextViewBindingAdapter.setText(this.signUpText, emailLabel);
            this.signUpText.setTextColor(emailLabelColor);
        }
        // TextViewBindingAdapter.setText skips text equal to what the field already holds, so the
        // value written back by the inverse listener does not loop back into the field.
        if ((dirtyFlags & 0x112L) != 0L) {
            TextViewBindingAdapter.setText(this.emailField, loginViewModelEmail);
        }
        // Listeners are installed only on a full rebind, since only invalidateAll sets 0x100.
        if ((dirtyFlags & 0x100L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordFieldAndroidTextAttrChanged);
            ViewBindingAdaptersKt.setClickListener(this.ivBack, (java.lang.Runnable) userIdClickRunnable);
            this.passwordVisibilityIcon.setOnClickListener(passwordVisibilityClickListener);
            ViewBindingAdaptersKt.setClickListener(this.forgotPasswordText, (java.lang.Runnable) navigationClickRunnable);
            ViewBindingAdaptersKt.setClickListener(this.titleText, (java.lang.Runnable) loginClickRunnable);
        }
        if ((dirtyFlags & 0x12aL) != 0L) {
            this.passwordField.setBackground(passwordBackground);
            TextViewBindingAdapter.setDrawableEnd(this.passwordField, passwordEndDrawable);
            TextViewBindingAdapter.setText(this.loginHintText, passwordLabel);
            this.loginHintText.setTextColor(passwordLabelColor);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // getBuildSdkInt gives the device API level; the tint list call needs API 21 or later,
            // so older devices keep the default tint.
            if (getBuildSdkInt() >= 3) {
                this.passwordField.setInputType(passwordInputType);
            }
            if (getBuildSdkInt() >= 21) {
                this.passwordVisibilityIcon.setBackgroundTintList(ColorStateList.valueOf(passwordVisibilityTint));
            }
        }
        // Password text follows property 67, the view model or a full rebind.
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordField, loginViewModelPassword);
        }
        // The subtitle shows the app version from LiveData slot 0.
        if ((dirtyFlags & 0x103L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, loginViewModelAppVersion);
        }
    }

    @Override
    public final void onPosition(int sourceId) {
        // Dispatches on the source id given to each PositionRunnable in the constructor; id 2 goes
        // to onItemClick instead, and a null view model makes every tap do nothing.
        switch(sourceId) {
            case 1: {
                LoginViewModel loginViewModel = this.loginViewModel;

                if (loginViewModel != null) {
                    // A new Event is posted on each tap so observers receive a fresh one-off
                    // value.
                    loginViewModel.getUserIdResult().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 3: {
                LoginViewModel loginViewModel = this.loginViewModel;

                if (loginViewModel != null) {
                    loginViewModel.onLoginClick();
                }
                break;
            }
            case 4: {
                LoginViewModel loginViewModel = this.loginViewModel;

                if (loginViewModel != null) {
                    loginViewModel.getNavigationResult().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        LoginViewModel loginViewModel = this.loginViewModel;
        if (loginViewModel != null) {
            loginViewModel.togglePassVisible();
        }
    }
    /**
     * Installed as the email field's text watcher on a full rebind; text changes made before a
     * view model is set are dropped.
     */
    public InverseBindingListener emailFieldAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the email field text back to the view model
            java.lang.String emailFieldText = TextViewBindingAdapter.getTextString(emailField);
            LoginViewModel loginViewModel = LoginFragmentBinding.this.loginViewModel;
            if (loginViewModel != null) {
                loginViewModel.setEmail(emailFieldText);
            }
        }
    };
    /**
     * Installed on the password field the same way; with no view model set, typed text is not
     * stored anywhere.
     */
    public InverseBindingListener passwordFieldAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the password field text back to the view model
            java.lang.String passwordFieldText = TextViewBindingAdapter.getTextString(passwordField);
            LoginViewModel loginViewModel = LoginFragmentBinding.this.loginViewModel;
            if (loginViewModel != null) {
                loginViewModel.setPassword(passwordFieldText);
            }
        }
    };
}
