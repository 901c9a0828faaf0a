package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ui.ViewBindingAdaptersKt;
import app.home.todo.TodoViewModel;
import app.minodex.lexus.com.minodex.R;

public class ShowroomOfferBindingImpl extends ShowroomOfferBindingBase  {

    /**
     * Four views are located by id into slots 16 to 19 of a 20-slot array; tv_title in slot 16
     * becomes nameText. Slots 0 to 15 have no id entry, and every one of them has its tag cleared
     * below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.textView23, 17);
        sViewsWithIds.put(R.id.textView24, 18);
        sViewsWithIds.put(R.id.textView30, 19);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ShowroomOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ShowroomOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because only the view model is registered as an observable, in
        // slot 0 via setVariable.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        this.fourthDivider.setTag(null);
        this.fifthDivider.setTag(null);
        this.sixthDivider.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.codeText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x80 lies inside every mask in executeBindings, so
                // the next pass recomputes all outputs anyway.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Variable id 93 is the only one accepted. Registration moves observation to the new view
        // model, and bit 0x1 marks everything that reads it as dirty.
        if (93 == variableId) {
            TodoViewModel viewModel = (TodoViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((TodoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets its own bit: 85 sets 0x2, 90 sets 0x4, 52 sets 0x8, 46 sets
     * 0x10, 68 sets 0x20 and 27 sets 0x40. Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(TodoViewModel ViewModel, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoViewModel viewModel = this.mViewModel;
        java.lang.String viewModelTodoTasksCountString = null;
        java.lang.String viewModelCompletedTasksCountString = null;
        boolean viewModelIdentificationToDoVisible2 = false;
        boolean viewModelIdentificationToDoHidden = false;
        boolean viewModelDriverLicenceToDoVisible2 = false;
        boolean viewModelDriverLicenceToDoHidden = false;
        boolean viewModelPaymentInformationToDoVisible2 = false;
        boolean viewModelPaymentInformationToDoHidden = false;
        int viewModelTodoTasksCountVisibility = android.view.View.VISIBLE;

        // The outer guard covers all eight bits; each inner block then tests its own mask, so
        // unrelated values keep their defaults. For example, a change with field id 52 leaves
        // dirtyFlags at 0x8, which matches only 0x89, so only the identification pair is
        // recomputed and bound.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xa1 combines the payment bit 0x20 with 0x1 and 0x80. A null view model leaves
            // the visible flag false and the hidden flag true.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentInformationToDoVisible
                        viewModelPaymentInformationToDoVisible2 = viewModel.getPaymentInformationToDoVisible();
                    }


                    // read !viewModel.paymentInformationToDoVisible
                    viewModelPaymentInformationToDoHidden = !viewModelPaymentInformationToDoVisible2;
            }
            // Mask 0x91 pairs the driver licence bit 0x10 with the shared bits.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverLicenceToDoVisible
                        viewModelDriverLicenceToDoVisible2 = viewModel.getDriverLicenceToDoVisible();
                    }


                    // read !viewModel.driverLicenceToDoVisible
                    viewModelDriverLicenceToDoHidden = !viewModelDriverLicenceToDoVisible2;
            }
            // With a null view model the count text is "0". This block is keyed to bit 0x4, not to
            // the 0x2 bit that drives visibility.
            if ((dirtyFlags & 0x85L) != 0) {

                    // read viewModel.todoTasksCount
                    viewModelTodoTasksCountString = java.lang.String.valueOf(viewModel != null ? viewModel.getTodoTasksCount() : 0);
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identificationToDoVisible
                        viewModelIdentificationToDoVisible2 = viewModel.getIdentificationToDoVisible();
                    }


                    // read !viewModel.identificationToDoVisible
                    viewModelIdentificationToDoHidden = !viewModelIdentificationToDoVisible2;
            }
            // A null view model yields "0".
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.completedTasksCount
                    viewModelCompletedTasksCountString = java.lang.String.valueOf(viewModel != null
                            ? ((Number) viewModel.getCompletedTasksCount()).intValue()
                            : 0);
            }
            // Visibility defaults to VISIBLE and becomes GONE only for a non-null view model whose
            // count is zero or negative. For example, count 0 hides both views and count 3 keeps
            // them shown. A change that sets only 0x4 updates the text without re-evaluating
            // visibility.
            if ((dirtyFlags & 0x83L) != 0 && viewModel != null && viewModel.getTodoTasksCount() <= 0) {
                // no open tasks: hide the count
                viewModelTodoTasksCountVisibility = android.view.View.GONE;
            }
        }
        // Each to-do group binds opposite booleans: firstDivider and dateText get the hidden
        // value, fourthDivider and noteText the visible one, so one pair receives true and the
        // other false.
        if ((dirtyFlags & 0x89L) != 0) {

            ViewBindingAdaptersKt.setVisible(this.firstDivider, viewModelIdentificationToDoHidden);
            ViewBindingAdaptersKt.setVisible(this.fourthDivider, viewModelIdentificationToDoVisible2);
            ViewBindingAdaptersKt.setVisible(this.dateText, viewModelIdentificationToDoHidden);
            ViewBindingAdaptersKt.setVisible(this.noteText, viewModelIdentificationToDoVisible2);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            ViewBindingAdaptersKt.setVisible(this.secondDivider, viewModelDriverLicenceToDoHidden);
            ViewBindingAdaptersKt.setVisible(this.fifthDivider, viewModelDriverLicenceToDoVisible2);
            ViewBindingAdaptersKt.setVisible(this.priceText, viewModelDriverLicenceToDoHidden);
            ViewBindingAdaptersKt.setVisible(this.codeText, viewModelDriverLicenceToDoVisible2);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ViewBindingAdaptersKt.setVisible(this.thirdDivider, viewModelPaymentInformationToDoHidden);
            ViewBindingAdaptersKt.setVisible(this.sixthDivider, viewModelPaymentInformationToDoVisible2);
            ViewBindingAdaptersKt.setVisible(this.statusText, viewModelPaymentInformationToDoHidden);
            ViewBindingAdaptersKt.setVisible(this.footerText, viewModelPaymentInformationToDoVisible2);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Title and subtitle share the count visibility; the subtitle's text is set separately
            // below under mask 0x85.
            this.titleText.setVisibility(viewModelTodoTasksCountVisibility);
            this.subtitleText.setVisibility(viewModelTodoTasksCountVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTodoTasksCountString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The completed count reaches amountText only when bit 0x40 or one of the shared bits
            // is set.
            TextViewBindingAdapter.setText(this.amountText, viewModelCompletedTasksCountString);
        }
    }
    /**
     * All bits start set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows the flags to 0x80.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.todoTasksCount (visibility)
        flag 2 (0x4L): viewModel.todoTasksCount (text)
        flag 3 (0x8L): viewModel.getIdentificationToDoVisible()
        flag 4 (0x10L): viewModel.getDriverLicenceToDoVisible()
        flag 5 (0x20L): viewModel.getPaymentInformationToDoVisible()
        flag 6 (0x40L): viewModel.getCompletedTasksCount()
        flag 7 (0x80L): null
    flag mapping end*/
}
