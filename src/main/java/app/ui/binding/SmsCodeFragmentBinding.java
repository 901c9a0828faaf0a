/*
 * Binds a six-box SMS code entry screen to an SmsCodeViewModel in both directions. Property
 * changes on the view model, and changes to its progress LiveData, arrive through onFieldChange,
 * which sets bits in dirtyFlags. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose bits are set. Edits typed into the boxes flow back through six
 * InverseBindingListener instances, and taps on the resend and help texts reach onItemClick, which
 * calls the view model. Until setVariable supplies the view model, listeners and clicks do
 * nothing, and executeBindings binds empty text with the non-error look.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import app.base.ui.ViewBindingAdaptersKt;
import com.stripe.android.R;

import app.ui.listener.PositionClickListener;
import io.talmebex.flex.presentation.smscode.SmsCodeViewModel;

public class SmsCodeFragmentBinding extends SmsCodeBinding2 implements PositionClickListener.OnItemClickCallback {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener helpClickListener;

    public final View.OnClickListener resendClickListener;

    /**
     * Reads the first box's text and writes it to digit5 on the view model. The other five
     * listeners pair boxes with properties the same way executeBindings does when displaying them:
     * box 2 with digit1, 3 with digit4, 4 with digit2, 5 with digit6 and 6 with digit3. A value
     * typed into a box is therefore the one shown back in it. With no view model the edit is
     * dropped.
     */
    public InverseBindingListener codeDigit1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataBindingStrongRef = TextViewBindingAdapter.getTextString(codeDigit1);
            SmsCodeViewModel dataBindingViewModelRef = viewModel;
            if (dataBindingViewModelRef != null) {
                dataBindingViewModelRef.setDigit5(dataBindingStrongRef);
            }
        }
    };

    public InverseBindingListener codeDigit2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataBindingStrongRef = TextViewBindingAdapter.getTextString(codeDigit2);
            SmsCodeViewModel dataBindingViewModelRef = viewModel;
            if (dataBindingViewModelRef != null) {
                dataBindingViewModelRef.setDigit1(dataBindingStrongRef);
            }
        }
    };

    public InverseBindingListener codeDigit3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataBindingStrongRef = TextViewBindingAdapter.getTextString(codeDigit3);
            SmsCodeViewModel dataBindingViewModelRef = viewModel;
            if (dataBindingViewModelRef != null) {
                dataBindingViewModelRef.setDigit4(dataBindingStrongRef);
            }
        }
    };

    public InverseBindingListener codeDigit4Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataBindingStrongRef = TextViewBindingAdapter.getTextString(codeDigit4);
            SmsCodeViewModel dataBindingViewModelRef = viewModel;
            if (dataBindingViewModelRef != null) {
                dataBindingViewModelRef.setDigit2(dataBindingStrongRef);
            }
        }
    };

    public InverseBindingListener codeDigit5Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataBindingStrongRef = TextViewBindingAdapter.getTextString(codeDigit5);
            SmsCodeViewModel dataBindingViewModelRef = viewModel;
            if (dataBindingViewModelRef != null) {
                dataBindingViewModelRef.setDigit6(dataBindingStrongRef);
            }
        }
    };

    public InverseBindingListener codeDigit6Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataBindingStrongRef = TextViewBindingAdapter.getTextString(codeDigit6);
            SmsCodeViewModel dataBindingViewModelRef = viewModel;
            if (dataBindingViewModelRef != null) {
                dataBindingViewModelRef.setDigit3(dataBindingStrongRef);
            }
        }
    };

    /**
     * Bit set of pending updates: 1 is the progress LiveData, 2 means the view model was replaced
     * or wholly changed, 4 is field 94, 8 to 256 are fields 39 to 44 in order, and 512 is a full
     * rebind. Starts at -1 (all bits set), so a binding counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public SmsCodeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private SmsCodeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the progress LiveData and slot
        // 1 for the view model. mapBindings fills sixteen slots; slot 0 is the root constraint
        // layout, and the ids in sViewsWithIds land in slots 10 to 15.
        super(bindingComponent, root, 2, (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[3], (LinearLayout) bindings[13], (View) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[8]);
        // Clears the view tags that mapBindings used to locate each view.
        this.codeDigit1.setTag(null);
        this.codeDigit2.setTag(null);
        this.codeDigit3.setTag(null);
        this.codeDigit4.setTag(null);
        this.codeDigit5.setTag(null);
        this.codeDigit6.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timerText.setTag(null);
        this.resendText.setTag(null);
        this.helpText.setTag(null);
        // Registers this binding on the root view so the data binding library can look it up from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 given to these listeners are the sourceId values onItemClick switches
        // on: 1 calls auth0Login and 2 calls resendCode.
        this.helpClickListener = new PositionClickListener(this, 1);
        this.resendClickListener = new PositionClickListener(this, 2);
        // Sets dirtyFlags to 512 and requests the first rebind, which is also when the text
        // watchers and click listeners get attached.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 512 lies inside every mask executeBindings tests, so any
            // bits it overwrites would be redone anyway.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 93 is accepted. Its value is cast to SmsCodeViewModel, so any other
        // type throws ClassCastException, while null is allowed. updateRegistration(1, ...) moves
        // observation to the new model, so its property changes reach onFieldChange with
        // localFieldId 1. Bit 2 then makes executeBindings reread every property.
        if (93 == variableId) {
            SmsCodeViewModel model = (SmsCodeViewModel) variable;
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
        } else {
            // Other ids return false, so the caller knows this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress LiveData registered in executeBindings, and local field 1
        // is the view model registered in setVariable. The return value tells the library whether
        // a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLifecycle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModel((SmsCodeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLifecycle(MutableLiveData Lifecycle, int fieldId) {
        // A LiveData reports its value change as field 0, which maps to bit 1 and reruns only the
        // progress binding under mask 0x203.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SmsCodeViewModel ViewModel, int fieldId) {
        // Field 0 means the whole view model changed; it sets bit 2, which every property mask
        // contains. Each other known field sets one bit. For example, field 40 sets 16, and in
        // executeBindings only mask 0x212 contains 16, so only digit2 is read and written into the
        // fourth box. Unknown field ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so one pass uses a single view model even if setVariable
        // replaces it meanwhile.
        SmsCodeViewModel viewModel = this.viewModel;
        // These defaults only reach a view when its mask is set. With a null view model, the error
        // branch still picks dark text and grey borders.
        boolean errorState = false;
        boolean showProgress = false;
        String digit1 = null;
        String digit2 = null;
        String digit3 = null;
        String digit4 = null;
        String digit5 = null;
        String digit6 = null;
        int codeDigit1Color = 0;
        int codeDigit2Color = 0;
        int codeDigit3Color = 0;
        int codeDigit4Color = 0;
        int codeDigit5Color = 0;
        int codeDigit6Color = 0;
        Drawable codeDigit1Background = null;
        Drawable codeDigit2Background = null;
        Drawable codeDigit3Background = null;
        Drawable codeDigit4Background = null;
        Drawable codeDigit5Background = null;
        Drawable codeDigit6Background = null;

        // 0x3ff covers bits 1 through 512, so any pending change enters this block. Each inner
        // mask combines 0x200 and 0x2 with the bit of the property it reads.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x302L) != 0L && viewModel != null) {
                digit6 = viewModel.getDigit6();
            }
            if ((dirtyFlags & 0x242L) != 0L && viewModel != null) {
                digit4 = viewModel.getDigit4();
            }
            if ((dirtyFlags & 0x212L) != 0L && viewModel != null) {
                digit2 = viewModel.getDigit2();
            }
            if ((dirtyFlags & 0x282L) != 0L && viewModel != null) {
                digit5 = viewModel.getDigit5();
            }
            if ((dirtyFlags & 0x203L) != 0L) {
                // The LiveData is re-registered as local field 0 on each pass through this branch,
                // so a new view model's LiveData replaces the old observation. With no view model
                // it is null, the observation is dropped, and safeUnbox turns the missing value
                // into false.
                LiveData showProgressLiveData = null;
                if (viewModel != null) {
                    showProgressLiveData = viewModel.isShowProgress();
                }
                updateLiveDataRegistration(0, showProgressLiveData);
                showProgress = ViewDataBinding.safeUnbox(showProgressLiveData != null ? (Boolean) showProgressLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x222L) != 0L && viewModel != null) {
                digit3 = viewModel.getDigit3();
            }
            if ((dirtyFlags & 0x20aL) != 0L && viewModel != null) {
                digit1 = viewModel.getDigit1();
            }
            // Bit 4 (field 94), bit 2 or bit 512 recomputes errorState. True gives all six boxes
            // red text and red borders; false gives dark text and grey borders.
            if ((dirtyFlags & 0x206L) != 0L) {
                if (viewModel != null) {
                    errorState = ((Boolean) viewModel.getWasError()).booleanValue();
                }
                // marks the red or the grey variant of each field as bound
                if (errorState) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L
                            | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 8589934592L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L
                            | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 4294967296L;
                }
                codeDigit5Color = ViewDataBinding.getColorFromResource(this.codeDigit5, errorState ? app.minodex.lexus.com.minodex.R.color.colorRed : app.minodex.lexus.com.minodex.R.color.colorDark);
                codeDigit4Background = AppCompatResources.getDrawable(this.codeDigit4.getContext(), errorState ? app.minodex.lexus.com.minodex.R.drawable.et_bordered_red : app.minodex.lexus.com.minodex.R.drawable.et_bordered_grey);
                codeDigit3Background = AppCompatResources.getDrawable(this.codeDigit3.getContext(), errorState ? app.minodex.lexus.com.minodex.R.drawable.et_bordered_red : app.minodex.lexus.com.minodex.R.drawable.et_bordered_grey);
                codeDigit3Color = ViewDataBinding.getColorFromResource(this.codeDigit3, errorState ? app.minodex.lexus.com.minodex.R.color.colorRed : app.minodex.lexus.com.minodex.R.color.colorDark);
                codeDigit2Background = AppCompatResources.getDrawable(this.codeDigit2.getContext(), errorState ? app.minodex.lexus.com.minodex.R.drawable.et_bordered_red : app.minodex.lexus.com.minodex.R.drawable.et_bordered_grey);
                codeDigit6Color = ViewDataBinding.getColorFromResource(this.codeDigit6, errorState ? app.minodex.lexus.com.minodex.R.color.colorRed : app.minodex.lexus.com.minodex.R.color.colorDark);
                codeDigit1Color = ViewDataBinding.getColorFromResource(this.codeDigit1, errorState ? app.minodex.lexus.com.minodex.R.color.colorRed : app.minodex.lexus.com.minodex.R.color.colorDark);
                codeDigit2Color = ViewDataBinding.getColorFromResource(this.codeDigit2, errorState ? app.minodex.lexus.com.minodex.R.color.colorRed : app.minodex.lexus.com.minodex.R.color.colorDark);
                codeDigit4Color = ViewDataBinding.getColorFromResource(this.codeDigit4, errorState ? app.minodex.lexus.com.minodex.R.color.colorRed : app.minodex.lexus.com.minodex.R.color.colorDark);
                codeDigit6Background = AppCompatResources.getDrawable(this.codeDigit6.getContext(), errorState ? app.minodex.lexus.com.minodex.R.drawable.et_bordered_red : app.minodex.lexus.com.minodex.R.drawable.et_bordered_grey);
                codeDigit1Background = AppCompatResources.getDrawable(this.codeDigit1.getContext(), errorState ? app.minodex.lexus.com.minodex.R.drawable.et_bordered_red : app.minodex.lexus.com.minodex.R.drawable.et_bordered_grey);
                codeDigit5Background = AppCompatResources.getDrawable(this.codeDigit5.getContext(), errorState ? app.minodex.lexus.com.minodex.R.drawable.et_bordered_red : app.minodex.lexus.com.minodex.R.drawable.et_bordered_grey);
            }
        }

        // Applied under the same 0x206 mask the values were computed under, so each box gets a
        // freshly resolved color and drawable, and timerText's visibility follows errorState.
        if ((dirtyFlags & 0x206L) != 0L) {
            this.codeDigit1.setBackground(codeDigit1Background);
            this.codeDigit1.setTextColor(codeDigit1Color);
            this.codeDigit2.setBackground(codeDigit2Background);
            this.codeDigit2.setTextColor(codeDigit2Color);
            this.codeDigit3.setBackground(codeDigit3Background);
            this.codeDigit3.setTextColor(codeDigit3Color);
            this.codeDigit4.setBackground(codeDigit4Background);
            this.codeDigit4.setTextColor(codeDigit4Color);
            this.codeDigit5.setBackground(codeDigit5Background);
            this.codeDigit5.setTextColor(codeDigit5Color);
            this.codeDigit6.setBackground(codeDigit6Background);
            this.codeDigit6.setTextColor(codeDigit6Color);
            ViewBindingAdaptersKt.setVisible(this.timerText, errorState);
        }
        // TextViewBindingAdapter.setText skips the update when the text already matches. This
        // avoids resetting the cursor and re-firing the watcher while the user types.
        if ((dirtyFlags & 0x282L) != 0L) {
            TextViewBindingAdapter.setText(this.codeDigit1, digit5);
        }
        // Bit 512 is set only by invalidateAll or the initial all-ones value. So the six text
        // watchers and two click listeners are attached on the first pass and after a full
        // invalidation, not on ordinary property changes.
        if ((dirtyFlags & 0x200L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.codeDigit1, null, null, null, this.codeDigit1Listener);
            TextViewBindingAdapter.setTextWatcher(this.codeDigit2, null, null, null, this.codeDigit2Listener);
            TextViewBindingAdapter.setTextWatcher(this.codeDigit3, null, null, null, this.codeDigit3Listener);
            TextViewBindingAdapter.setTextWatcher(this.codeDigit4, null, null, null, this.codeDigit4Listener);
            TextViewBindingAdapter.setTextWatcher(this.codeDigit5, null, null, null, this.codeDigit5Listener);
            TextViewBindingAdapter.setTextWatcher(this.codeDigit6, null, null, null, this.codeDigit6Listener);
            this.resendText.setOnClickListener(this.resendClickListener);
            this.helpText.setOnClickListener(this.helpClickListener);
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            TextViewBindingAdapter.setText(this.codeDigit2, digit1);
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            TextViewBindingAdapter.setText(this.codeDigit3, digit4);
        }
        if ((dirtyFlags & 0x212L) != 0L) {
            TextViewBindingAdapter.setText(this.codeDigit4, digit2);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.codeDigit5, digit6);
        }
        if ((dirtyFlags & 0x222L) != 0L) {
            TextViewBindingAdapter.setText(this.codeDigit6, digit3);
        }
        // The divider's visibility follows showProgress from the LiveData.
        if ((dirtyFlags & 0x203L) != 0L) {
            ViewBindingAdaptersKt.setVisible(this.divider, showProgress);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callTarget) {
        switch (sourceId) {
            case 2:
            {
                SmsCodeViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.resendCode();
                }
                break;
            }
            case 1:
            {
                SmsCodeViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.auth0Login();
                }
                break;
            }
        }
    }

    static {
        // Lists ids for slots 10 to 15. The progress_bar id is read from the com.stripe.android R
        // class imported above; the others come from the app's own R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.textView6, 11);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.textView7, 12);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.layout_step_counter, 13);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_page_current, 14);
        sViewsWithIds.put(app.minodex.lexus.com.minodex.R.id.tv_pages_size, 15);
    }
}
