/*
 * Keeps a sign-up form and a SignUpViewModel in step, both ways. Each watched input calls a
 * listener that copies its text into the view model. View-model and live-data changes set bits in
 * dirtyFlags through onFieldChange. executeBindings then reads those bits and updates only the
 * views they affect. For five fields it checks the value (blank names, blank mobile number, a
 * password under 8 characters, an invalid email) and, when the model's error state is on, swaps in
 * error labels, colors, backgrounds and icons. Clicks come back through onPosition and onItemClick
 * with a numeric id and become view-model calls.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;

import app.base.ui.ViewBindingAdaptersKt;
import profile.details.ViewExtensionsKt;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionRunnable;
import app.minodex.ui.nav.Event;
import io.talmebex.flex.presentation.signup.SignUpViewModel;
import kotlin.Unit;
import kotlin.text.StringsKt;

public class SignUpBinding2 extends SignUpBinding implements PositionRunnable.PositionCallback,
                                                             PositionClickListener.OnItemClickCallback {

    /**
     * Maps view ids that carry no binding expression to slots 17–29 of the 30-slot array that
     * mapBindings fills. The constructor then reads those slots by the same index, so changing an
     * index here means changing the matching cast there.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Two-way link for the dial code: on each text change it copies confirmPasswordInput's text
     * into the view model. The view model is read at call time, so the watcher stays valid after
     * setVariable swaps in a new model, and does nothing while none is set.
     */
    public InverseBindingListener dialCodeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dialCode = TextViewBindingAdapter.getTextString(SignUpBinding2.this.confirmPasswordInput);
            SignUpViewModel vm = SignUpBinding2.this.viewModel;
            if (vm != null) {
                vm.setDialCode(dialCode);
            }
        }
    };
    /**
     * Same pattern as above for the email field; a null view model makes the change a no-op.
     */
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailAddress = TextViewBindingAdapter.getTextString(SignUpBinding2.this.emailInput);
            SignUpViewModel vm = SignUpBinding2.this.viewModel;
            if (vm != null) {
                vm.setEmailAddress(emailAddress);
            }
        }
    };
    public InverseBindingListener firstNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstName = TextViewBindingAdapter.getTextString(SignUpBinding2.this.firstNameInput);
            SignUpViewModel vm = SignUpBinding2.this.viewModel;
            if (vm != null) {
                vm.setFirstName(firstName);
            }
        }
    };
    public InverseBindingListener lastNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastName = TextViewBindingAdapter.getTextString(SignUpBinding2.this.lastNameInput);
            SignUpViewModel vm = SignUpBinding2.this.viewModel;
            if (vm != null) {
                vm.setLastName(lastName);
            }
        }
    };
    /**
     * Copies passwordInput's text into the view model as the mobile number; the watchers are
     * attached in executeBindings under bit 0x8000.
     */
    public InverseBindingListener phoneNumberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileNumber = TextViewBindingAdapter.getTextString(SignUpBinding2.this.passwordInput);
            SignUpViewModel vm = SignUpBinding2.this.viewModel;
            if (vm != null) {
                vm.setMobileNumber(mobileNumber);
            }
        }
    };
    /**
     * Copies phoneInput's text into the view model as the password, which feeds the 8-character
     * length check in executeBindings.
     */
    public InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(SignUpBinding2.this.phoneInput);
            SignUpViewModel vm = SignUpBinding2.this.viewModel;
            if (vm != null) {
                vm.setPassword(password);
            }
        }
    };
    /**
     * Bits that say which bound values must be recomputed on the next executeBindings. Bit 1 is
     * the progress live data, bit 2 the view model as a whole, bits 4 to 0x4000 single view-model
     * properties, and 0x8000 means redraw everything. The -1 start value never survives
     * construction, because invalidateAll resets it.
     */
    public long dirtyFlags = -1L;
    /**
     * Second word of dirty state, read and cleared together with dirtyFlags. After construction it
     * stays 0 unless set elsewhere; executeBindings keeps its own local copy for extra branch
     * bits.
     */
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView tvPasswordHint;
    public final ImageView imgPasswordToggle;
    /**
     * Runnables and a click listener that carry a fixed id (2, 3, 4 and 1) back into onPosition or
     * onItemClick, so one method handles every click.
     */
    public final Runnable signUpClickCallback;
    public final Runnable loginClickCallback;
    public final View.OnClickListener passwordToggleListener;
    public final Runnable backClickCallback;

    static {
        // Registered before any constructor runs, because mapBindings needs this table to place
        // views without a binding tag.
        viewIdIndices.put(R.id.progress_bar, 17);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.guideline, 18);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.guideline2, 19);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.tv_signup_label, 20);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.textView, 21);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.edt_first_name_layout, 22);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.edt_last_name_layout, 23);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.dial_code_layout, 24);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.edt_mobile_number_layout, 25);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.edt_email_address_layout, 26);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.edt_password_layout, 27);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.tv_page_current, 28);
        viewIdIndices.put(app.minodex.lexus.com.minodex.R.id.tv_pages_size, 29);
    }

    /**
     * Public entry: walks the inflated view tree into a 30-slot array, then hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public SignUpBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdIndices));
    }

    /**
     * Passes 2 to the superclass as the number of observed local fields, matching local ids 0
     * (progress live data) and 1 (view model) in onFieldChange. Slots are cast positionally, so
     * the layout and viewIdIndices must agree on every index.
     */
    private SignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextInputLayout) bindings[24], (TextInputLayout) bindings[26],
                (TextInputLayout) bindings[22], (TextInputLayout) bindings[23], (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[27], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[9],
                (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[11], (Guideline) bindings[18], (Guideline) bindings[19],
                (ImageView) bindings[16], (View) bindings[17], (TextView) bindings[21], (TextView) bindings[10],
                (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[15], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[14],
                (TextView) bindings[20]);
        // Clears the tags that were used only to find bound views during mapping, so the views do
        // not keep them.
        confirmPasswordInput.setTag(null);
        emailInput.setTag(null);
        firstNameInput.setTag(null);
        lastNameInput.setTag(null);
        passwordInput.setTag(null);
        phoneInput.setTag(null);
        logoImage.setTag(null);
        // Slot 0 is the root ConstraintLayout, held here because the superclass takes no field for
        // it.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvPasswordHint = (TextView) bindings[12];
        tvPasswordHint.setTag(null);
        imgPasswordToggle = (ImageView) bindings[13];
        imgPasswordToggle.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        signUpButtonText.setTag(null);
        termsText.setTag(null);
        loginText.setTag(null);
        errorText.setTag(null);
        helperText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, so the
        // binding can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id passed here picks the branch in onPosition: 2 calls doSignUp, 3 posts a
        // navigation event, 4 sets loginFinished. Id 1 goes to onItemClick, which toggles password
        // visibility.
        signUpClickCallback = new PositionRunnable(this, 2);
        loginClickCallback = new PositionRunnable(this, 3);
        passwordToggleListener = new PositionClickListener(this, 1);
        backClickCallback = new PositionRunnable(this, 4);
        // Marks everything dirty, so the first executeBindings attaches the watchers and click
        // listeners and fills every view.
        invalidateAll();
    }

    /**
     * Accepts only variable id 93, the view model. updateRegistration(1, model) makes the model's
     * change callbacks arrive in onFieldChange with local id 1. Setting bit 2 recomputes every
     * block, because each mask includes 0x2. Any other id returns false so the caller knows the
     * variable is unknown here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            SignUpViewModel model = (SignUpViewModel) variable;
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(93);
            // Schedules executeBindings instead of running it now, so several changes can merge
            // into one pass.
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Toggles the password-visible flag on the view model; position and view are ignored. The
     * property change then sets bit 0x2000, whose block switches the input type and the toggle
     * tint.
     */
    @Override
    public final void onItemClick(int position, View view) {
        SignUpViewModel signUpViewModel = this.viewModel;
        if (signUpViewModel != null) {
            boolean value = !(Boolean) signUpViewModel.getPassVisible();
            signUpViewModel.setPassVisible(value);
        }
    }

    /**
     * Dispatches by the id given to each PositionRunnable: 2 runs sign-up, 3 posts a one-shot
     * navigation Event, 4 sets loginFinished. Any other id, or a null view model, does nothing.
     */
    @Override
    public final void onPosition(int callbackId) {
        if (callbackId != 2) {
            if (callbackId != 3) {
                if (callbackId == 4) {
                    SignUpViewModel signUpViewModel = this.viewModel;
                    if (signUpViewModel != null) {
                        signUpViewModel.getLoginFinished().setValue(Unit.INSTANCE);
                    }
                }
            } else {
                SignUpViewModel signUpViewModel2 = this.viewModel;
                if (signUpViewModel2 != null) {
                    // Wraps Unit in a new Event each time, so every click posts a distinct value
                    // even though the payload is always the same.
                    signUpViewModel2.getNavigationEvent().setValue(new Event<>(Unit.INSTANCE));
                }
            }
        } else {
            SignUpViewModel signUpViewModel3 = this.viewModel;
            if (signUpViewModel3 != null) {
                signUpViewModel3.doSignUp();
            }
        }
    }

    /**
     * Recomputes and applies only what the dirty bits ask for. The first half computes values by
     * mask, the second half writes to views under the same masks. Example: only bit 0x200 set
     * (mobile number text changed) leaves every mask false except 0x8202, so only passwordInput's
     * text is written.
     */
    @Override
    public void executeBindings() {
        long extraFlags;
        long flags;
        // Takes and clears both flag words under the lock. A change that arrives while views are
        // being updated then marks a new pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            extraFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        SignUpViewModel signUpViewModel = this.viewModel;
        boolean passwordTooShort;
        boolean mobileNumberBlank;
        String dialCode;
        boolean lastNameBlank;
        boolean emailInvalid;
        boolean firstNameBlank;
        int passwordInputType;
        String firstName;
        String email;
        int passwordToggleTint;
        boolean showProgress;
        String password;
        String mobileNumber;
        String lastName;
        // Skips every computation when none of the low 16 dirty bits are set. The else branch
        // gives each value its neutral default.
        if ((0xffffL & flags) != 0L) {
            // Each check mask combines 0x8000 (redraw all), 0x2 (new view model), 0x8 (a bit
            // shared by all five error blocks) and one property bit. Here that is 0x1000, for the
            // password length.
            long passwordCheckFlags = flags & 0x900aL;
            if (passwordCheckFlags != 0L) {
                // Needs at least 8 characters. For "abc1234" the length is 7, so the password
                // counts as too short; with no view model it never does.
                passwordTooShort = signUpViewModel != null && signUpViewModel.getPassword().length() < 8;
                if (passwordCheckFlags != 0L) {
                    // Marks the result in high bits of the local flags: bit 17 for too short, bit
                    // 16 for long enough. Bit 17 is one of the bits the showErrors test reads
                    // later.
                    flags |= passwordTooShort ? 131072L : 65536L;
                }
            } else {
                passwordTooShort = false;
            }
            // Field text is read only when its own bit, 0x2, or 0x8000 is set; otherwise it stays
            // null and the matching setText below is skipped by the same mask.
            if ((flags & 0x8202L) != 0L && signUpViewModel != null) {
                mobileNumber = signUpViewModel.getMobileNumber();
            } else {
                mobileNumber = null;
            }
            if ((flags & 0x8042L) != 0L && signUpViewModel != null) {
                lastName = signUpViewModel.getLastName();
            } else {
                lastName = null;
            }
            firstName = (flags & 0x8012L) != 0L && signUpViewModel != null ? signUpViewModel.getFirstName() : null;
            // Bit 1 comes from the progress live data changing; bits 2 and 0x8000 cover a new view
            // model or a full redraw.
            if ((flags & 0x8003L) != 0L) {
                LiveData showProgressData;
                if (signUpViewModel != null) {
                    showProgressData = signUpViewModel.isShowProgress();
                } else {
                    showProgressData = null;
                }
                // Observes this live data under local id 0. Its later changes then reach
                // onChangeViewModelV and set bit 1. Passing null when there is no view model drops
                // the observer.
                updateLiveDataRegistration(0, showProgressData);
                // safeUnbox turns a missing live data or a null value into false, so the progress
                // view is hidden by default.
                showProgress = ViewDataBinding.safeUnbox(showProgressData != null ? (Boolean) showProgressData.getValue() : null);
            } else {
                showProgress = false;
            }
            // Mobile blankness uses bit 0x100. isBlank treats whitespace-only text such as "   "
            // as blank.
            long mobileNumberCheckFlags = flags & 0x810aL;
            if (mobileNumberCheckFlags != 0L) {
                if (signUpViewModel != null) {
                    mobileNumberBlank = StringsKt.isBlank(signUpViewModel.getMobileNumber());
                } else {
                    mobileNumberBlank = false;
                }
                if (mobileNumberCheckFlags != 0L) {
                    if (mobileNumberBlank) {
                        // The mobile result goes into extraFlags rather than flags: 0x80 when
                        // blank, 0x40 when not. The showErrors test checks 0x80 in extraFlags.
                        extraFlags |= 0x80L;
                    } else {
                        extraFlags |= 0x40L;
                    }
                }
            } else {
                mobileNumberBlank = false;
            }
            dialCode = (flags & 0x8082L) != 0L && signUpViewModel != null ? signUpViewModel.getDialCode() : null;
            email = (flags & 0x8802L) != 0L && signUpViewModel != null ? signUpViewModel.getEmailAddress() : null;
            // Last-name blankness uses bit 0x20 and marks bit 35 when blank or bit 34 when not.
            long lastNameCheckFlags = flags & 0x802aL;
            if (lastNameCheckFlags != 0L) {
                if (signUpViewModel != null) {
                    lastNameBlank = StringsKt.isBlank(signUpViewModel.getLastName());
                } else {
                    lastNameBlank = false;
                }
                if (lastNameCheckFlags != 0L) {
                    flags |= lastNameBlank ? 34359738368L : 17179869184L;
                }
            } else {
                lastNameBlank = false;
            }
            // Email validity uses bit 0x400. A failing address marks the top bit, Long.MIN_VALUE,
            // which is one of the bits the showErrors test reads.
            long emailCheckFlags = flags & 0x840aL;
            if (emailCheckFlags != 0L) {
                if (signUpViewModel != null) {
                    emailInvalid = !ViewExtensionsKt.isValidEmail(signUpViewModel.getEmailAddress());
                } else {
                    emailInvalid = false;
                }
                if (emailCheckFlags != 0L) {
                    flags |= emailInvalid ? Long.MIN_VALUE : 4611686018427387904L;
                }
            } else {
                emailInvalid = false;
            }
            // Visibility block: bit 0x2000 is the password-visible property. It picks the dark or
            // light-gray tint for the toggle and the input type for the password field.
            long passwordVisibleFlags = flags & 0xa002L;
            if (passwordVisibleFlags != 0L) {
                boolean passwordVisible;
                if (signUpViewModel != null) {
                    passwordVisible = (Boolean) signUpViewModel.getPassVisible();
                } else {
                    passwordVisible = false;
                }
                if (passwordVisibleFlags != 0L) {
                    flags |= passwordVisible ? 562949953421312L : 281474976710656L;
                }
                boolean passwordHidden = !passwordVisible;
                ImageView toggleView;
                int tintColorRes;
                if (passwordVisible) {
                    toggleView = this.imgPasswordToggle;
                    tintColorRes = app.minodex.lexus.com.minodex.R.color.colorDark;
                } else {
                    toggleView = this.imgPasswordToggle;
                    tintColorRes = app.minodex.lexus.com.minodex.R.color.colorGrayLight;
                }
                // Resolves the tint now, so the apply step below only wraps it in a
                // ColorStateList.
                passwordToggleTint = ViewDataBinding.getColorFromResource(toggleView, tintColorRes);
                if ((flags & 0xa002L) != 0L) {
                    // Records hidden (8) or shown (4) in extraFlags; these bits are not read again
                    // in this method.
                    extraFlags |= passwordHidden ? 8L : 4L;
                }
                // 1 = plain text input, 129 = text password input
                passwordInputType = 1;
                // A hidden password gets input type 129 and a shown one keeps 1, so flipping
                // passVisible switches masking on phoneInput.
                if (passwordHidden) {
                    passwordInputType = 129;
                }
            } else {
                passwordToggleTint = 0;
                passwordInputType = 0;
            }
            // First-name blankness uses bit 0x4 and marks bit 43 when blank or bit 42 when not.
            long firstNameCheckFlags = flags & 0x800eL;
            if (firstNameCheckFlags != 0L) {
                if (signUpViewModel != null) {
                    firstNameBlank = StringsKt.isBlank(signUpViewModel.getFirstName());
                } else {
                    firstNameBlank = false;
                }
                if (firstNameCheckFlags != 0L) {
                    flags |= firstNameBlank ? 8796093022208L : 4398046511104L;
                }
            } else {
                firstNameBlank = false;
            }
            if ((flags & 0xc002L) != 0L && signUpViewModel != null) {
                password = signUpViewModel.getPassword();
            } else {
                password = null;
            }
        } else {
            // Nothing low is dirty, so every value takes the default used when no view model is
            // set.
            mobileNumber = null;
            passwordToggleTint = 0;
            password = null;
            showProgress = false;
            dialCode = null;
            passwordTooShort = false;
            lastName = null;
            firstNameBlank = false;
            mobileNumberBlank = false;
            lastNameBlank = false;
            emailInvalid = false;
            passwordInputType = 0;
            firstName = null;
            email = null;
        }
        boolean showErrors;
        // Reads the model's error flag only when some field actually failed its check. That means
        // bit 63 (invalid email), 43 (blank first name), 35 (blank last name) or 17 (short
        // password) in flags, or 0x80 (blank mobile) in extraFlags. Without a view model it is
        // false. Example: with every field valid, showErrors stays false and getWasError is never
        // called.
        if ((flags & 0x8000080800020000L) == 0L && (extraFlags & 0x80L) == 0L || signUpViewModel == null) {
            showErrors = false;
        } else {
            showErrors = (Boolean) signUpViewModel.getWasError();
        }
        // Password error styling applies only when the password is too short and the error flag is
        // on. In every other case the normal label, colors and selector background are used.
        long passwordFlags = flags & 0x900aL;
        int errorColorRes = app.minodex.lexus.com.minodex.R.color.colorRed;
        int passwordHintColor;
        String passwordLabel;
        int passwordLabelColor;
        Drawable passwordBackground;
        Drawable passwordErrorIcon;
        if (passwordFlags != 0L) {
            boolean showPasswordError;
            if (passwordTooShort) {
                showPasswordError = showErrors;
            } else {
                showPasswordError = false;
            }
            if (passwordFlags != 0L) {
                long updatedFlags;
                long labelFlag;
                if (showPasswordError) {
                    // Records which styling branch was taken in high bits of flags; the apply step
                    // below tests only the lower masks.
                    updatedFlags = flags | 0x20000000L | 0x200000000000L;
                    labelFlag = 576460752303423488L;
                } else {
                    updatedFlags = flags | 0x10000000L | 0x100000000000L;
                    labelFlag = 288230376151711744L;
                }
                flags = updatedFlags | labelFlag;
            }
            // Label text is a resource string: the invalid-password message on error, the plain
            // field name otherwise. It is shown in titleText.
            passwordLabel = titleText.getResources()
                    .getString(showPasswordError ? app.minodex.lexus.com.minodex.R.string.text_password_invalid
                    : app.minodex.lexus.com.minodex.R.string.FormFieldPassword);
            passwordLabelColor = ViewDataBinding.getColorFromResource(titleText,
                    !showPasswordError ? app.minodex.lexus.com.minodex.R.color.colorDark : errorColorRes);
            // On error, phoneInput gets the error background and, below, an end icon. Otherwise it
            // gets the normal selector background and the icon is null, which removes any earlier
            // icon.
            passwordBackground = AppCompatResources.getDrawable(phoneInput.getContext(),
                    showPasswordError ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error
                    : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
            passwordHintColor = ViewDataBinding.getColorFromResource(tvPasswordHint,
                    showPasswordError ? app.minodex.lexus.com.minodex.R.color.colorRed
                    : app.minodex.lexus.com.minodex.R.color.colorGrayLight);
            if (showPasswordError) {
                passwordErrorIcon = AppCompatResources.getDrawable(phoneInput.getContext(), app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            } else {
                passwordErrorIcon = null;
            }
        } else {
            passwordHintColor = 0;
            passwordBackground = null;
            passwordErrorIcon = null;
            passwordLabel = null;
            passwordLabelColor = 0;
        }
        // Last-name styling follows the same pattern: an error only when the field is blank and
        // the error flag is on. The label and its color are written to loginText.
        long lastNameFlags = flags & 0x802aL;
        Drawable lastNameErrorIcon;
        Drawable lastNameBackground;
        int lastNameLabelColor;
        String lastNameLabel;
        if (lastNameFlags != 0L) {
            boolean showLastNameError;
            if (lastNameBlank) {
                showLastNameError = showErrors;
            } else {
                showLastNameError = false;
            }
            if (lastNameFlags != 0L) {
                long updatedFlags;
                long labelFlag;
                if (showLastNameError) {
                    updatedFlags = flags | 0x200000L | 0x800000L | 0x2000000000L;
                    labelFlag = 144115188075855872L;
                } else {
                    updatedFlags = flags | 0x100000L | 0x400000L | 0x1000000000L;
                    labelFlag = 72057594037927936L;
                }
                flags = updatedFlags | labelFlag;
            }
            lastNameBackground = AppCompatResources.getDrawable(this.lastNameInput.getContext(),
                    showLastNameError ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error
                    : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
            // The color is resolved against loginText because that is where the last-name label is
            // shown.
            lastNameLabelColor = ViewDataBinding.getColorFromResource(loginText,
                    showLastNameError ? app.minodex.lexus.com.minodex.R.color.colorRed
                    : app.minodex.lexus.com.minodex.R.color.colorDark);
            lastNameLabel = loginText.getResources()
                    .getString(showLastNameError ? app.minodex.lexus.com.minodex.R.string.OnboardingErrorLastNameMissing
                    : app.minodex.lexus.com.minodex.R.string.FormFieldLastName);
            if (showLastNameError) {
                lastNameErrorIcon = AppCompatResources.getDrawable(this.lastNameInput.getContext(),
                        app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            } else {
                lastNameErrorIcon = null;
            }
        } else {
            lastNameLabel = null;
            lastNameErrorIcon = null;
            lastNameLabelColor = 0;
            lastNameBackground = null;
        }
        // First-name styling writes its label and color to subtitleText and its background and
        // icon to firstNameInput.
        long firstNameFlags = flags & 0x800eL;
        Drawable firstNameErrorIcon;
        int firstNameLabelColor;
        Drawable firstNameBackground;
        String firstNameLabel;
        if (firstNameFlags != 0L) {
            boolean showFirstNameError;
            if (firstNameBlank) {
                showFirstNameError = showErrors;
            } else {
                showFirstNameError = false;
            }
            if (firstNameFlags != 0L) {
                long updatedFlags;
                long labelFlag;
                if (showFirstNameError) {
                    updatedFlags = flags | 0x80000L | 0x8000000000L | 0x20000000000000L;
                    labelFlag = 36028797018963968L;
                } else {
                    updatedFlags = flags | 0x40000L | 0x4000000000L | 0x10000000000000L;
                    labelFlag = 18014398509481984L;
                }
                flags = updatedFlags | labelFlag;
            }
            firstNameLabel = subtitleText.getResources()
                    .getString(showFirstNameError ? app.minodex.lexus.com.minodex.R.string.OnboardingErrorFirstNameMissing
                    : app.minodex.lexus.com.minodex.R.string.FormFieldFirstName);
            if (showFirstNameError) {
                firstNameLabelColor = ViewDataBinding.getColorFromResource(subtitleText, app.minodex.lexus.com.minodex.R.color.colorRed);
            } else {
                firstNameLabelColor = ViewDataBinding.getColorFromResource(subtitleText, app.minodex.lexus.com.minodex.R.color.colorDark);
            }
            if (showFirstNameError) {
                firstNameErrorIcon = AppCompatResources.getDrawable(firstNameInput.getContext(), app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            } else {
                firstNameErrorIcon = null;
            }
            firstNameBackground = AppCompatResources.getDrawable(firstNameInput.getContext(),
                    showFirstNameError ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error
                    : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
        } else {
            firstNameLabelColor = 0;
            firstNameBackground = null;
            firstNameLabel = null;
            firstNameErrorIcon = null;
        }
        // Email styling: an error only when the address fails isValidEmail and the error flag is
        // on. The label goes to signUpButtonText.
        long emailFlags = flags & 0x840aL;
        int emailLabelColor;
        Drawable emailBackground;
        Drawable emailErrorIcon;
        String emailLabel;
        if (emailFlags != 0L) {
            boolean showEmailError;
            if (emailInvalid) {
                showEmailError = showErrors;
            } else {
                showEmailError = false;
            }
            if (emailFlags != 0L) {
                long updatedFlags;
                long labelFlag;
                if (showEmailError) {
                    updatedFlags = flags | 0x80000000L | 0x20000000000L | 0x8000000000000L;
                    labelFlag = 2305843009213693952L;
                } else {
                    updatedFlags = flags | 0x40000000L | 0x10000000000L | 0x4000000000000L;
                    labelFlag = 1152921504606846976L;
                }
                flags = updatedFlags | labelFlag;
            }
            // Resource lookup for the email label; the resource ids are constants, so only
            // showEmailError changes the result.
            emailLabel = signUpButtonText.getResources()
                    .getString(showEmailError ? app.minodex.lexus.com.minodex.R.string.OnboardingErrorEmailInvalid
                    : app.minodex.lexus.com.minodex.R.string.FormFieldEmail);
            if (showEmailError) {
                emailErrorIcon = AppCompatResources.getDrawable(emailInput.getContext(), app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            } else {
                emailErrorIcon = null;
            }
            emailBackground = AppCompatResources.getDrawable(emailInput.getContext(),
                    showEmailError ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error
                    : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
            if (showEmailError) {
                emailLabelColor = ViewDataBinding.getColorFromResource(signUpButtonText, app.minodex.lexus.com.minodex.R.color.colorRed);
            } else {
                emailLabelColor = ViewDataBinding.getColorFromResource(signUpButtonText, app.minodex.lexus.com.minodex.R.color.colorDark);
            }
        } else {
            emailBackground = null;
            emailLabel = null;
            emailErrorIcon = null;
            emailLabelColor = 0;
        }
        // Mobile styling comes last because it reuses showErrors instead of a separate variable,
        // and clears it when the number is not blank. Any block that needs showErrors must run
        // before this one.
        long mobileNumberFlags = flags & 0x810aL;
        int mobileNumberLabelColor;
        Drawable mobileNumberBackground;
        String mobileNumberLabel;
        Drawable mobileNumberErrorIcon;
        if (mobileNumberFlags != 0L) {
            // After this line showErrors means "show the mobile error": true only when the number
            // is blank and the model's error flag was read as true.
            if (!mobileNumberBlank) {
                showErrors = false;
            }
            if (mobileNumberFlags != 0L) {
                long updatedFlags;
                long labelFlag;
                if (showErrors) {
                    updatedFlags = flags | 0x2000000L | 0x8000000L | 0x200000000L;
                    labelFlag = 140737488355328L;
                } else {
                    updatedFlags = flags | 0x1000000L | 0x4000000L | 0x100000000L;
                    labelFlag = 70368744177664L;
                }
                flags = updatedFlags | labelFlag;
            }
            mobileNumberBackground = AppCompatResources.getDrawable(this.passwordInput.getContext(),
                    showErrors ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error
                    : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);
            if (showErrors) {
                mobileNumberLabel = termsText.getResources()
                        .getString(app.minodex.lexus.com.minodex.R.string.OnboardingErrorPhoneNumberInvalid);
            } else {
                mobileNumberLabel = termsText.getResources().getString(app.minodex.lexus.com.minodex.R.string.FormFieldPhoneNumber);
            }
            if (showErrors) {
                mobileNumberErrorIcon = AppCompatResources.getDrawable(this.passwordInput.getContext(),
                        app.minodex.lexus.com.minodex.R.drawable.ic_input_error);
            } else {
                mobileNumberErrorIcon = null;
            }
            if (showErrors) {
                mobileNumberLabelColor = ViewDataBinding.getColorFromResource(termsText, app.minodex.lexus.com.minodex.R.color.colorRed);
            } else {
                mobileNumberLabelColor = ViewDataBinding.getColorFromResource(termsText, app.minodex.lexus.com.minodex.R.color.colorDark);
            }
        } else {
            mobileNumberBackground = null;
            mobileNumberErrorIcon = null;
            mobileNumberLabel = null;
            mobileNumberLabelColor = 0;
        }
        // From here on, values are written to views under the same masks that computed them, so a
        // view is touched only when one of its inputs was dirty.
        if ((flags & 0x8082L) != 0L) {
            TextViewBindingAdapter.setText(confirmPasswordInput, dialCode);
        }
        // Watchers and click listeners are attached only on a full redraw, which includes the
        // first pass from the constructor. They read the view model when they fire, so a new view
        // model does not need them attached again.
        if ((flags & 0x8000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, dialCodeCallback);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailCallback);
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, phoneNumberCallback);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, passwordCallback);
            // logoImage triggers id 4 (loginFinished), errorText id 3 (navigation event) and
            // helperText id 2 (doSignUp); imgPasswordToggle goes to onItemClick.
            ViewBindingAdaptersKt.setClickListener(logoImage, backClickCallback);
            this.imgPasswordToggle.setOnClickListener(this.passwordToggleListener);
            ViewBindingAdaptersKt.setClickListener(errorText, loginClickCallback);
            ViewBindingAdaptersKt.setClickListener(this.helperText, signUpClickCallback);
        }
        // A null drawable end clears the error icon when the field turns valid again.
        if ((flags & 0x840aL) != 0L) {
            emailInput.setBackground(emailBackground);
            TextViewBindingAdapter.setDrawableEnd(emailInput, emailErrorIcon);
            TextViewBindingAdapter.setText(signUpButtonText, emailLabel);
            signUpButtonText.setTextColor(emailLabelColor);
        }
        if ((flags & 0x8802L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, email);
        }
        if ((flags & 0x800eL) != 0L) {
            firstNameInput.setBackground(firstNameBackground);
            TextViewBindingAdapter.setDrawableEnd(firstNameInput, firstNameErrorIcon);
            TextViewBindingAdapter.setText(subtitleText, firstNameLabel);
            subtitleText.setTextColor(firstNameLabelColor);
        }
        if ((flags & 0x8012L) != 0L) {
            TextViewBindingAdapter.setText(firstNameInput, firstName);
        }
        if ((flags & 0x802aL) != 0L) {
            this.lastNameInput.setBackground(lastNameBackground);
            TextViewBindingAdapter.setDrawableEnd(this.lastNameInput, lastNameErrorIcon);
            TextViewBindingAdapter.setText(loginText, lastNameLabel);
            loginText.setTextColor(lastNameLabelColor);
        }
        if ((0x8042L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastName);
        }
        if ((flags & 0x810aL) != 0L) {
            this.passwordInput.setBackground(mobileNumberBackground);
            TextViewBindingAdapter.setDrawableEnd(this.passwordInput, mobileNumberErrorIcon);
            TextViewBindingAdapter.setText(termsText, mobileNumberLabel);
            termsText.setTextColor(mobileNumberLabelColor);
        }
        if ((0x8202L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, mobileNumber);
        }
        if ((flags & 0x900aL) != 0L) {
            phoneInput.setBackground(passwordBackground);
            TextViewBindingAdapter.setDrawableEnd(phoneInput, passwordErrorIcon);
            tvPasswordHint.setTextColor(passwordHintColor);
            TextViewBindingAdapter.setText(titleText, passwordLabel);
            titleText.setTextColor(passwordLabelColor);
        }
        if ((0xa002L & flags) != 0L) {
            // setBackgroundTintList exists from API 21, hence the check on the SDK the code runs
            // on; setInputType has a much lower floor.
            if (getBuildSdkInt() >= 3) {
                phoneInput.setInputType(passwordInputType);
            }
            if (getBuildSdkInt() >= 21) {
                this.imgPasswordToggle.setBackgroundTintList(ColorStateList.valueOf(passwordToggleTint));
            }
        }
        // Writes the password text back into phoneInput when the view model's password or the view
        // model itself changed.
        if ((flags & 0xc002L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, password);
        }
        // Shows or hides the divider view while the view model reports progress.
        if ((flags & 0x8003L) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.divider, showProgress);
        }
    }

    /**
     * Routes change callbacks by local id: 0 is the progress live data, 1 the view model.
     * Returning false tells the caller that nothing here depends on the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((SignUpViewModel) object, fieldId);
        }
        return onChangeViewModelV((MutableLiveData) object, fieldId);
    }

    /**
     * The live data reports its changes with field id 0; that marks bit 1 so executeBindings
     * rereads showProgress.
     */
    private boolean onChangeViewModelV(MutableLiveData showProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Turns each view-model property id into its dirty bit. Field id 0, which covers the whole
     * object, maps to bit 2 and so redraws everything. Ids not listed return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(SignUpViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId != 67) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
    }

    /**
     * True while either flag word still has bits that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L || this.pendingFlags != 0L;
        }
    }

    /**
     * Replaces any partial dirty state with 0x8000. Every mask in executeBindings includes that
     * bit, so the next pass recomputes and rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 15 alone is enough; the other bits are cleared because the full redraw already
            // covers them.
            this.dirtyFlags = 32768L;
            this.pendingFlags = 0L;
        }
        requestRebind();
    }
}
