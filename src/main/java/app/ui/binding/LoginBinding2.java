/*
 * Binds a login screen to a LoginViewModel: the email and password fields in both directions,
 * error styling for each field, password visibility and a progress view. A change in the view
 * model or in its progress LiveData sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits and reapplies only the views whose masks
 * match. Clicks return through position-numbered listeners into onItemClick and onPosition, which
 * forward to the view model. Text edits return through two inverse listeners. Until a view model
 * is set through setVariable with id 93, callbacks do nothing and bound views take default values.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;

import kotlin.Unit;
import kotlin.text.StringsKt;
import profile.details.ViewExtensionsKt;
import io.talmebex.flex.presentation.login.LoginViewModel;

/**
 * mViewModel is not declared here, so it comes from the base class and is the only variable. Both
 * callback interfaces are implemented so that each listener built in the constructor can route
 * back here by its position number.
 */
public class LoginBinding2 extends LoginBindingBase implements app.ui.listener.PositionClickListener.OnItemClickCallback, app.ui.listener.PositionRunnable.PositionCallback {

    /**
     * Gives binding-array slots 9 to 12 to views that carry no binding expression, so mapBindings
     * can still place them; slots 0 to 8 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_login_label, 10);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.edt_email_address_layout, 11);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.edt_password_layout, 12);
    }
    // listeners
    public InverseBindingListener mEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email: viewModel.setEmail(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Same as the email listener, for the password field and setPassword.
     */
    public InverseBindingListener mPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the password text: viewModel.setPassword(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Bits: 0x1 is the progress LiveData value, 0x2 is the view model replaced or all of its
     * fields, and 0x4 to 0x80 are view-model fields 53, 94, 47, 58, 66 and 67 in that order. 0x100
     * is a full invalidation. Starts at -1 (every bit) until the constructor's invalidateAll
     * narrows it to 0x100; reads and writes lock on this.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView6;
    // OnClickListeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    // Runnables
    public final Runnable mCallback4;

    /**
     * mapBindings walks root once and fills a 13-slot array, which the private constructor unpacks
     * by index.
     */
    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for the progress LiveData and slot 1 for
        // the view model, matching the ids used in onFieldChange.
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[12]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (ImageView) bindings[1]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
        );
        // Clears the layout-assigned binding tags now that each of these views is held in a field.
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordToggle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.weWantYou.setTag(null);
        this.signInTitle.setTag(null);
        this.allReady.setTag(null);
        this.submitTitle.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback4 = new app.ui.listener.PositionRunnable(this, 4);
        // Comes last so every field above is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 93 is handled; any other id returns false so the caller knows it was not taken.
        boolean variableSet = true;
        if (93 == variableId) {
            LoginViewModel ViewModel = (LoginViewModel) variable;
            // Registering in slot 1 moves observation from any previous view model to this one.
            // Bit 0x2 is in every mask in executeBindings, so all views are recomputed.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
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
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A
        // true result makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowProgress((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowProgress(MutableLiveData ViewModelIsShowProgress, int fieldId) {
        // A LiveData reports only field id 0, so any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed and sets 0x2, which reruns all bindings. Each
        // listed id sets one bit, and an unlisted id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = mViewModel;
        int ViewModelInputTypeInt0x0 = 0;
        boolean ViewModelRawPassword2Boolean;
        boolean ViewModelInvalidateEmailDependencyBoolean;
        String ViewModelEmailString;
        int ViewModelVisible2ColorGrayLightViewModelVisible2ColorDarkInt0x0;
        String ViewModelPassword2String;
        boolean ViewModelIsShowProgressBoolean;

        // 0x1ff is the union of all source bits. When none is set the defaults below are never
        // applied, because each apply step checks a subset of these bits.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x12a is 0x100, 0x2 and fields 94 and 58, and drives the password error group. A
            // blank password records 0x1000 in the local copy, which decides below whether
            // wasError is read.
            if ((dirtyFlags & 0x12aL) != 0L) {
                if (viewModel != null) {
                    // isBlank is true for empty or whitespace-only text.
                    ViewModelRawPassword2Boolean = StringsKt.isBlank(viewModel.getPassword());
                }
                else {
                    ViewModelRawPassword2Boolean = false;
                }
                if ((dirtyFlags & 0x12aL) != 0L) {
                    if (ViewModelRawPassword2Boolean) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                ViewModelRawPassword2Boolean = false;
            }
            // Stays 1 unless the visibility block below picks 129. If that block is skipped it
            // becomes 0, but it is then not applied, since setInputType uses the same mask.
            ViewModelInputTypeInt0x0 = 1;
            // 0x10e is 0x100, 0x2 and fields 94 and 53, and drives the email error group. An
            // invalid email records 0x10000000, the other bit that lets wasError be read.
            if ((dirtyFlags & 0x10eL) != 0L) {
                if (viewModel != null) {
                    ViewModelInvalidateEmailDependencyBoolean = !ViewExtensionsKt.isValidEmail(viewModel.getEmail());
                }
                else {
                    ViewModelInvalidateEmailDependencyBoolean = false;
                }
                if ((dirtyFlags & 0x10eL) != 0L) {
                    if (ViewModelInvalidateEmailDependencyBoolean) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            else {
                ViewModelInvalidateEmailDependencyBoolean = false;
            }
            // Email text is read only under 0x112 (field 47). Otherwise it is null, and the email
            // setText step, which checks the same mask, is skipped.
            ViewModelEmailString = (dirtyFlags & 0x112L) != 0L && viewModel != null ? viewModel.getEmail() : null;
            // 0x142 (field 66) covers visibility and picks both the toggle tint and the input
            // type. Example: passVisible false gives colorGrayLight and 129; true gives colorDark
            // and 1.
            if ((dirtyFlags & 0x142L) != 0L) {
                boolean ViewModelVisible2Boolean;
                if (viewModel != null) {
                    ViewModelVisible2Boolean = viewModel.getPassVisible();
                }
                else {
                    ViewModelVisible2Boolean = false;
                }
                if ((dirtyFlags & 0x142L) != 0L) {
                    if (ViewModelVisible2Boolean) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                boolean NotViewModelVisible2Boolean = !ViewModelVisible2Boolean;
                ViewModelVisible2ColorGrayLightViewModelVisible2ColorDarkInt0x0 = ViewModelVisible2Boolean
                        ? getColorFromResource(mboundView6, app.minodex.lexus.com.minodex.R.color.colorDark)
                        : getColorFromResource(mboundView6, app.minodex.lexus.com.minodex.R.color.colorGrayLight);
                if ((dirtyFlags & 0x142L) != 0L) {
                    if (NotViewModelVisible2Boolean) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // 129 hides the password text, 1 shows it as plain text
                if (NotViewModelVisible2Boolean) {
                    ViewModelInputTypeInt0x0 = 129;
                }
            }
            else {
                ViewModelVisible2ColorGrayLightViewModelVisible2ColorDarkInt0x0 = 0;
                ViewModelInputTypeInt0x0 = 0;
            }
            // Password text uses 0x182 (field 67), with the same null-when-skipped rule as the
            // email text.
            ViewModelPassword2String = (dirtyFlags & 0x182L) != 0L && viewModel != null ? viewModel.getPassword() : null;
            // 0x103 adds bit 0x1, so a new progress value alone is enough to reach this block.
            if ((dirtyFlags & 0x103L) != 0L) {
                LiveData ViewModelIsShowProgress;
                if (viewModel != null) {
                    ViewModelIsShowProgress = viewModel.isShowProgress();
                }
                else {
                    ViewModelIsShowProgress = null;
                }
                // Re-registering each pass moves slot 0 to whatever LiveData the current view
                // model returns, or drops the observer when that is null.
                updateLiveDataRegistration(0, ViewModelIsShowProgress);
                // A null LiveData or a null value unboxes to false, which hides the progress view.
                ViewModelIsShowProgressBoolean = safeUnbox(ViewModelIsShowProgress != null ? (Boolean) ViewModelIsShowProgress.getValue() : null);
            }
            else {
                ViewModelIsShowProgressBoolean = false;
            }
        }
        else {
            ViewModelIsShowProgressBoolean = false;
            ViewModelVisible2ColorGrayLightViewModelVisible2ColorDarkInt0x0 = 0;
            ViewModelRawPassword2Boolean = false;
            ViewModelInvalidateEmailDependencyBoolean = false;
            ViewModelEmailString = null;
            ViewModelPassword2String = null;
        }
        boolean ViewModelWasErrorBindingBoolean;
        // wasError is read only when the password is blank (0x1000) or the email is invalid
        // (0x10000000). Example: a valid email and a filled password skip the getter and keep it
        // false, so neither field shows an error.
        if ((dirtyFlags & 0x10001000L) != 0L && viewModel != null) {
            ViewModelWasErrorBindingBoolean = (Boolean) viewModel.getWasError();
        }
        else {
            ViewModelWasErrorBindingBoolean = false;
        }
        int colorRed = app.minodex.lexus.com.minodex.R.color.colorRed;
        String ViewModelInvalidatePasswordInvalidLabelText;
        int ViewModelInvalidatePasswordInvalidLabelTextInt0x0;
        Drawable ViewModelInvalidatePasswordBgDrawableViewModelValidatePasswordBgDrawableJavaLangObjectNull;
        Drawable ViewModelInvalidatePasswordIconDrawable;
        // The password error shows only when the password is blank and wasError are both true. The
        // label then reads text_password_invalid in red, the field gets bg_edt_error and an
        // ic_input_error end icon. Otherwise it reads FormFieldPassword in colorDark, uses
        // bg_edt_selector and shows no icon.
        if ((dirtyFlags & 0x12aL) != 0L) {
            boolean ViewModelInvalidatePasswordDependencyBoolean;
            if (ViewModelRawPassword2Boolean) {
                ViewModelInvalidatePasswordDependencyBoolean = ViewModelWasErrorBindingBoolean;
            }
            else {
                ViewModelInvalidatePasswordDependencyBoolean = false;
            }
            if ((dirtyFlags & 0x12aL) != 0L) {
                if (ViewModelInvalidatePasswordDependencyBoolean) {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x4000000L | 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x2000L | 0x8000L | 0x2000000L | 0x80000000L;
                }
            }
            ViewModelInvalidatePasswordInvalidLabelText = allReady.getResources()
                    .getString(ViewModelInvalidatePasswordDependencyBoolean ? app.minodex.lexus.com.minodex.R.string.text_password_invalid
                    : app.minodex.lexus.com.minodex.R.string.FormFieldPassword);
            ViewModelInvalidatePasswordInvalidLabelTextInt0x0 = ViewModelInvalidatePasswordDependencyBoolean
                    ? getColorFromResource(allReady, app.minodex.lexus.com.minodex.R.color.colorRed)
                    : getColorFromResource(allReady, app.minodex.lexus.com.minodex.R.color.colorDark);
            Context context = passwordInput.getContext();
            ViewModelInvalidatePasswordBgDrawableViewModelValidatePasswordBgDrawableJavaLangObjectNull = ViewModelInvalidatePasswordDependencyBoolean
                    ? AppCompatResources.getDrawable(context, app.minodex.lexus.com.minodex.R.drawable.bg_edt_error)
                    : AppCompatResources.getDrawable(context, app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
            ViewModelInvalidatePasswordIconDrawable = ViewModelInvalidatePasswordDependencyBoolean
                    ? AppCompatResources.getDrawable(passwordInput.getContext(), app.minodex.lexus.com.minodex.R.drawable.ic_input_error)
                    : null;
        }
        else {
            ViewModelInvalidatePasswordInvalidLabelText = null;
            ViewModelInvalidatePasswordInvalidLabelTextInt0x0 = 0;
            ViewModelInvalidatePasswordIconDrawable = null;
            ViewModelInvalidatePasswordBgDrawableViewModelValidatePasswordBgDrawableJavaLangObjectNull = null;
        }
        Drawable ViewModelInvalidateEmailBgDrawableViewModelValidateEmailBgDrawableJavaLangObjectNull;
        String ViewModelInvalidateEmailInvalidLabelText;
        int ViewModelInvalidateEmailInvalidLabelTextInt0x0;
        Drawable ViewModelInvalidateEmailIconDrawable;
        // Must run after the password block, because it overwrites the wasError value that block
        // has already used.
        if ((dirtyFlags & 0x10eL) != 0L) {
            // from here on the flag means "invalid email and an error was reported"
            if (!ViewModelInvalidateEmailDependencyBoolean) {
                ViewModelWasErrorBindingBoolean = false;
            }
            if ((dirtyFlags & 0x10eL) != 0L) {
                if (ViewModelWasErrorBindingBoolean) {
                    dirtyFlags |= 0x400L | 0x100000L | 0x400000L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x80000L | 0x200000L | 0x800000L;
                }
            }
            // Same pattern as the password label: colorRed with OnboardingErrorEmailInvalid on
            // error, otherwise colorDark with FormFieldEmail.
            ViewModelInvalidateEmailInvalidLabelTextInt0x0 = getColorFromResource(signInTitle,
                    !ViewModelWasErrorBindingBoolean ? app.minodex.lexus.com.minodex.R.color.colorDark : colorRed);
            ViewModelInvalidateEmailInvalidLabelText = signInTitle.getResources()
                    .getString(ViewModelWasErrorBindingBoolean ? app.minodex.lexus.com.minodex.R.string.OnboardingErrorEmailInvalid
                    : app.minodex.lexus.com.minodex.R.string.FormFieldEmail);
            if (ViewModelWasErrorBindingBoolean) {
                ViewModelInvalidateEmailIconDrawable = AppCompatResources.getDrawable(emailInput.getContext(), app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            }
            else {
                ViewModelInvalidateEmailIconDrawable = null;
            }
            // Only the drawable differs by case; the context is the email field's either way.
            Context context;
            int backgroundRes;
            if (ViewModelWasErrorBindingBoolean) {
                context = emailInput.getContext();
                backgroundRes = app.minodex.lexus.com.minodex.R.drawable.bg_edt_error;
            }
            else {
                context = emailInput.getContext();
                backgroundRes = app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector;
            }
            ViewModelInvalidateEmailBgDrawableViewModelValidateEmailBgDrawableJavaLangObjectNull = AppCompatResources.getDrawable(context, backgroundRes);
        }
        else {
            ViewModelInvalidateEmailBgDrawableViewModelValidateEmailBgDrawableJavaLangObjectNull = null;
            ViewModelInvalidateEmailIconDrawable = null;
            ViewModelInvalidateEmailInvalidLabelTextInt0x0 = 0;
            ViewModelInvalidateEmailInvalidLabelText = null;
        }

        // Each apply step uses the same mask that computed its values, so a value left at its
        // default here is never pushed to a view.
        if ((dirtyFlags & 0x10eL) != 0L) {
            this.emailInput.setBackground(ViewModelInvalidateEmailBgDrawableViewModelValidateEmailBgDrawableJavaLangObjectNull);
            TextViewBindingAdapter.setDrawableEnd(this.emailInput, ViewModelInvalidateEmailIconDrawable);
            TextViewBindingAdapter.setText(this.signInTitle, ViewModelInvalidateEmailInvalidLabelText);
            this.signInTitle.setTextColor(ViewModelInvalidateEmailInvalidLabelTextInt0x0);
        }
        if ((dirtyFlags & 0x112L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, ViewModelEmailString);
        }
        // 0x100 is set only by invalidateAll, so watchers and click listeners are attached on a
        // full invalidation and not on each field change.
        if ((dirtyFlags & 0x100L) != 0L) {
            // Only the inverse listener is passed, so each edit calls the view-model setter.
            // TextViewBindingAdapter.setText skips text equal to what is shown, which keeps the
            // two directions from looping.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mPasswordandroidTextAttrChanged);
            this.passwordToggle.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback1);
            ViewExtensionsKt.setOnClick(this.weWantYou, mCallback4);
            this.submitTitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x12aL) != 0L) {
            this.passwordInput.setBackground(ViewModelInvalidatePasswordBgDrawableViewModelValidatePasswordBgDrawableJavaLangObjectNull);
            TextViewBindingAdapter.setDrawableEnd(this.passwordInput, ViewModelInvalidatePasswordIconDrawable);
            TextViewBindingAdapter.setText(this.allReady, ViewModelInvalidatePasswordInvalidLabelText);
            this.allReady.setTextColor(ViewModelInvalidatePasswordInvalidLabelTextInt0x0);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // setInputType exists from API 3 and setBackgroundTintList from API 21; below 21 the
            // toggle keeps its untinted background.
            if (getBuildSdkInt() >= 3) {
                this.passwordInput.setInputType(ViewModelInputTypeInt0x0);
            }
            if (getBuildSdkInt() >= 21) {
                this.mboundView6.setBackgroundTintList(ColorStateList.valueOf(ViewModelVisible2ColorGrayLightViewModelVisible2ColorDarkInt0x0));
            }
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, ViewModelPassword2String);
        }
        // The progress view follows 0x103, so either a view-model swap or a new LiveData value
        // updates it.
        if ((dirtyFlags & 0x103L) != 0L) {
            // The progress view (progress_bar, held as navigationHostFragment) is shown while progress is true.
            ViewExtensionsKt.setVisible(this.navigationHostFragment, ViewModelIsShowProgressBoolean);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg, View callbackArg_0) {
        LoginViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // Positions come from the constructor: 3 from submitTitle, 2 from mboundView6 and 1 from
        // passwordToggle. Each does nothing without a view model.
        switch (callbackArg) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePassVisible();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // setValue notifies observers on every call, so each click delivers a new
                    // Event even if the last one was never consumed.
                    viewModel.getUserIdResult().setValue(new app.minodex.ui.nav.Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }
    @Override
    public final void onPosition(int callbackArg) {
        // The position is ignored. Only weWantYou's runnable, position 4, reaches this method.
        LoginViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // As with userIdResult, every call publishes a new Event on navigationResult.
            viewModel.getNavigationResult().setValue(new app.minodex.ui.nav.Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x100 that invalidateAll leaves until the first
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask, so the next executeBindings recomputes every view and
            // reattaches all listeners and watchers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
