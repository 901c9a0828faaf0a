/*
 * Binds an engine settings layout that has a text input, its layout wrapper and a save button,
 * with no bound variables. The public constructor finds the views through mapBindings, and the
 * private one hands them to FormBinding and tags the root view with this binding. The single
 * mDirtyFlags value tracks rebinding: invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.minodex.lexus.com.minodex.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

/**
 * The constructor calls invalidateAll() last, so all final fields are assigned before requestRebind() runs.
 */
public class EngineSettingsBinding extends FormBinding {
    /**
     * The value -1 sets every bit, so hasPendingBindings() reports pending work from the start. The constructor's
     * call to invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;

    public static final SparseIntArray sViewIds = new SparseIntArray();

    // Maps each view id to its index in the bindings array
    static {
        sViewIds.put(R.id.til_base_url, 1);
        sViewIds.put(R.id.et_engine, 2);
        sViewIds.put(R.id.btn_save, 3);
    }

    public EngineSettingsBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings runs inside this(...) because Java allows no statements before the
        // constructor call. The size 4 covers the three mapped ids plus index 0 for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewIds));
    }

    private EngineSettingsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (AppCompatButton) bindings[3],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1]
        );

        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        // Stores this binding under the data binding key, so the binding can be looked up from the
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int index, final Object value) {
        // Returns true for every index without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int index, final Object value, final int fieldId) {
        return false;
    }
}
