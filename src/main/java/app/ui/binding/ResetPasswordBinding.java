/*
 * Binds an e-mail reset form to a ResetPasswordViewModel. Three LiveData values from the view
 * model drive a progress view, the e-mail field's error styling and its label, and the field text,
 * while a text watcher writes typed text back into the e-mail LiveData. The three LiveData and the
 * view model each have an observation slot, 0 to 3, whose changes arrive in onFieldChange and set
 * dirty bits 1, 2, 4 and 8; invalidateAll sets 16. executeBindings takes a snapshot of those bits,
 * re-registers the LiveData it reads and updates only the matching views. Three click listeners
 * send ids 1 to 3 to onItemClick, which posts events or starts the reset on the view model.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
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

import app.base.ui.ViewBindingAdaptersKt;
import app.ui.listener.PositionClickListener;
import app.minodex.ui.nav.Event;
import io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel;
import kotlin.Unit;

public class ResetPasswordBinding extends AbstractResetPasswordBinding implements PositionClickListener.OnItemClickCallback {
    /**
     * Maps the ids of the views found by id to slots 6 to 10; slots 1 to 5 are the tagged views
     * whose tags the constructor clears. Slot 6 is keyed by progress_bar from the imported R
     * class, and the others by the app's own R.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    static  {
        sViewIndexes.put(R.id.progress_bar, 6);
        sViewIndexes.put(app.minodex.lexus.com.minodex.R.id.tv_title, 7);
        sViewIndexes.put(app.minodex.lexus.com.minodex.R.id.tv_forgot_password_label, 8);
        sViewIndexes.put(app.minodex.lexus.com.minodex.R.id.tv_forgot_password_description, 9);
        sViewIndexes.put(app.minodex.lexus.com.minodex.R.id.edt_email_address_layout, 10);
    }
    
    /**
     * Id 1, attached to mIconView; like id 3, it posts a success event.
     */
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener resetListener;
    public final View.OnClickListener secondaryClickListener;
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 progress LiveData, 2 e-mail error LiveData, 4 e-mail LiveData, 8 view model, 16 full
     * refresh; -1 keeps hasPendingBindings true until invalidateAll sets 16.
     */
    public long mDirtyFlags = -1;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIndexes));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observation slots: three LiveData plus the view model.
        super(bindingComponent, root, 4, (TextInputLayout) bindings[10], (AppCompatEditText) bindings[3], (ImageView) bindings[1], (View) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7]);
        this.mPasswordInput.setTag(null);
        this.mIconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescriptionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each id picks a case in onItemClick: 1 and 3 post success, 2 starts the reset.
        this.resetListener = new PositionClickListener(this, 2);
        this.secondaryClickListener = new PositionClickListener(this, 3);
        this.primaryClickListener = new PositionClickListener(this, 1);
        // emailWatcher is a field initializer, so it already exists here, before the first pass
        // attaches it to the field.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        boolean showProgress;
        Drawable pojo;
        String titleText;
        Drawable dr;
        int buttonText;
        String str;
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the snapshot and clears it under the lock, so bits set while binding lead to
            // another pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = this.mViewModel;
        // 31 is the union of all five bits.
        if ((31 & dirtyFlags) != 0) {
            // 25 is bits 16, 8 and 1.
            if ((25 & dirtyFlags) != 0) {
                LiveData progress;
                if (viewModel != null) {
                    progress = viewModel.isShowProgress();
                } else {
                    progress = null;
                }
                // Re-registering on every pass points slot 0 at the LiveData of the current view
                // model, so after a view model swap the new instance's progress is observed.
                updateLiveDataRegistration(0, progress);

                // safeUnbox turns a null LiveData or a null value into false, so the progress view
                // stays hidden until a true value arrives.
                showProgress = ViewDataBinding.safeUnbox(progress != null ? (Boolean) progress.getValue() : null);
            } else {
                showProgress = false;
            }

            // 0x1a is 26, which is bits 16, 8 and 2.
            if ((0x1aL & dirtyFlags) != 0) {
                LiveData<Boolean> emailError;
                if(viewModel != null){
                    emailError = viewModel.getEmailError();
                }else{
                    emailError = null;
                }
                updateLiveDataRegistration(1, emailError);

                // A null error value counts as no error.
                boolean emailBoolean = ViewDataBinding.safeUnbox(emailError != null ? emailError.getValue() : null);

                if ((0x1aL & dirtyFlags) != 0) {
                    if(emailBoolean){
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }else{
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }

                    if(emailBoolean){
                        dirtyFlags |= 0x1000L;
                    }else{
                        dirtyFlags |= 0x800L;
                    }

                }

                // Example: error true gives the bg_edt_error background, the ic_input_error end
                // icon and the OnboardingErrorEmailInvalid text in colorRed; false gives
                // bg_edt_selector, no end icon and the FormFieldEmail text in colorDark.
                pojo = AppCompatResources.getDrawable(this.mPasswordInput.getContext(), emailBoolean ? app.minodex.lexus.com.minodex.R.drawable.bg_edt_error : app.minodex.lexus.com.minodex.R.drawable.bg_edt_selector);

                Resources res = this.mTitleView.getResources();
                int id;
                if(emailBoolean){
                    id = app.minodex.lexus.com.minodex.R.string.OnboardingErrorEmailInvalid;
                }else{
                    id = app.minodex.lexus.com.minodex.R.string.FormFieldEmail;
                }
                titleText = res.getString(id);
                if(emailBoolean){
                    Context C = this.mPasswordInput.getContext();
                    int id2 = app.minodex.lexus.com.minodex.R.drawable.ic_input_error;
                    dr = AppCompatResources.getDrawable(C, id2);
                }else{
                    dr = null;
                }

                int color;
                if(emailBoolean){
                    TextView tempButton = this.mTitleView;
                    color = app.minodex.lexus.com.minodex.R.color.colorRed;
                    buttonText = ViewDataBinding.getColorFromResource(tempButton, color);
                }else {
                    TextView tempButton = this.mTitleView;
                    color = app.minodex.lexus.com.minodex.R.color.colorDark;
                    buttonText = ViewDataBinding.getColorFromResource(tempButton, color);
                }

            } else {
                buttonText = 0;
                pojo = null;
                titleText = null;
                dr = null;
            }


            // 28 is bits 16, 8 and 4.
            if ((28 & dirtyFlags) != 0) {
                LiveData<String> email;
                if (viewModel != null) {
                    email = viewModel.getEmail();
                } else {
                    email = null;
                }

                updateLiveDataRegistration(2, email);

                if (email != null) {
                    str = email.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            showProgress = false;
            buttonText = 0;
            str = null;
            pojo = null;
            titleText = null;
            dr = null;
        }
        // Setters reuse the masks of the groups that computed their values, so a value left null
        // by a skipped group is never applied.
        if ((0x1aL & dirtyFlags) != 0) {
            this.mPasswordInput.setBackground(pojo);
            TextViewBindingAdapter.setDrawableEnd(this.mPasswordInput, dr);
            TextViewBindingAdapter.setText(this.mTitleView, titleText);
            this.mTitleView.setTextColor(buttonText);

        }
        if ((28 & dirtyFlags) != 0) {
            // Writing back text that the watcher just stored does not loop, because the setText
            // binding adapter returns early when the text is unchanged.
            TextViewBindingAdapter.setText(this.mPasswordInput, str);
        }
        // The watcher and the click listeners are attached only on a full refresh; a new view
        // model (bit 8) keeps them, and they read mViewModel when they fire.
        if ((16 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mPasswordInput, null, null, null, this.emailWatcher);
            this.mIconView.setOnClickListener(this.primaryClickListener);
            this.mSubtitleView.setOnClickListener(this.secondaryClickListener);
            this.mDescriptionView.setOnClickListener(this.resetListener);
        }
        if ((25 & dirtyFlags) != 0) {
            // The view held in mDivider is visible exactly while the progress flag is true.
            ViewBindingAdaptersKt.setVisible(this.mDivider, showProgress);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone still reaches every group, since each mask includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        LiveData liveData;
        MutableLiveData mutableLiveData;
        ResetPasswordViewModel viewModel;
        boolean tempDirty = false;
        boolean tempDirty3 = false;
        boolean tempDirty4 = false;
        // Each slot accepts only property 0, the LiveData value change; any other property id or
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                mutableLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        tempDirty = true;
                    }
                }
                return tempDirty;
            case 1:
                liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        tempDirty3 = true;
                    }

                }
                return tempDirty3;
            case 2:
                mutableLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        tempDirty4 = true;
                    }
                }
                return tempDirty4;
            case 3:
                viewModel = (ResetPasswordViewModel) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                        tempDirty = true;
                    }
                }
                return tempDirty;
            default:
                return false;
        }
    }

    /**
     * Ids 1 and 3 both post a new success Event, and id 2 hands the reset to the view model; a
     * null view model turns every click into a no-op.
     */
    @Override
    public final void onItemClick(int position, View view) {
        ResetPasswordViewModel viewModel;
        switch (position) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getSuccessEventSource().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onResetPasswordClick();
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getSuccessEventSource().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
        }
    }

    // Pushes the typed e-mail back into the view model (two-way binding).
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text and stores it in the e-mail LiveData, doing nothing if
            // the view model or its e-mail LiveData is null; the store changes slot 2, which feeds
            // back as bit 4.
            String text = TextViewBindingAdapter.getTextString(ResetPasswordBinding.this.mPasswordInput);
            ResetPasswordViewModel viewModel = ResetPasswordBinding.this.mViewModel;
            boolean flag;
            if (viewModel != null) {
                flag = true;
            } else {
                flag = false;
            }

            if(flag){
                MutableLiveData<String> email = viewModel.getEmail();
                boolean emailbool;
                if(email == null){
                    emailbool = false;
                }else{
                    emailbool = true;
                }

                if(emailbool){
                    email.setValue(text);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 93 is the id of the view model variable
        if (93 == variableId) {
            ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) variable;

            // Slot 3 observes the view model object itself, and its property 0 sets bit 8.
            updateRegistration(3, resetPasswordViewModel);
            this.mViewModel = resetPasswordViewModel;
            synchronized (this) {
                // Bit 8 re-runs every value group and re-registers the new view model's LiveData,
                // but it does not re-attach the listeners.
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
