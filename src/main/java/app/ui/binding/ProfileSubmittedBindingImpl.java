/*
 * Binding for the profile-submitted layout: it maps its views and registers one observed field,
 * but writes no values to any view. A change to that field only sets a dirty bit, and
 * executeBindings just clears the bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import profile.viewmodel.ProfileInfoViewModel2;
import app.minodex.lexus.com.minodex.R;

public class ProfileSubmittedBindingImpl extends ProfileSubmittedBinding  {

    /**
     * Maps view ids to indices in the array that mapBindings fills; index 0 is the root layout and
     * indices 1 to 5 are these views, which is why mapBindings is told 6.
     */
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.tv_title, 1);
        viewIdIndices.put(R.id.textView28, 2);
        viewIdIndices.put(R.id.textView29, 3);
        viewIdIndices.put(R.id.tv_profile_submitted_refresh, 4);
        viewIdIndices.put(R.id.tv_profile_submitted_read_faqs, 5);
    }

    public ProfileSubmittedBindingImpl(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, ProfileSubmittedBindingImpl.viewIdIndices));
    }

    private ProfileSubmittedBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] boundViews) {
        // The casts pass the mapped text views to the superclass in the order its constructor
        // expects, not in index order.
        super(dataBindingComponent, view, 1, (TextView)boundViews[2], (TextView)boundViews[3], (TextView)boundViews[5], (TextView)boundViews[4], (TextView)boundViews[1]);
        // -1 marks every bit dirty until invalidateAll() narrows it on the next line.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)boundViews[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is observed, and only its property 0 sets a bit; any other property
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        final ProfileInfoViewModel2 viewModel = (ProfileInfoViewModel2)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only id 93 reports true; any other id returns false.
        if (93 != variableId) {
            return false;
        }
        final ProfileInfoViewModel2 viewModel = (ProfileInfoViewModel2)variable;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view gets a value from here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 replaces the -1 from construction before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
