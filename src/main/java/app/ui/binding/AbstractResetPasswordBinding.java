/*
 * Declares a data binding for a reset password layout that exposes the password input, an icon, a
 * divider and three text views as final fields and holds a ResetPasswordViewModel reference. A
 * subclass passes the inflated views, including the TextInputLayout and label views, to the
 * constructor, which sets up the base binding before storing them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel;

public abstract class AbstractResetPasswordBinding extends ViewDataBinding {
    public final AppCompatEditText mPasswordInput;
    public final ImageView mIconView;
    public final View mDivider;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final TextView mDescriptionView;

    /**
     * This stays null after construction until code assigns it.
     */
    public ResetPasswordViewModel mViewModel;

    public AbstractResetPasswordBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextInputLayout passwordLayout, AppCompatEditText passwordInput, ImageView iconView, View divider, TextView firstLabelView, TextView secondLabelView, TextView titleView, TextView subtitleView, TextView descriptionView, TextView lastLabelView) {
        super(bindingComponent, root, localFieldCount);
        mPasswordInput = passwordInput;
        mIconView = iconView;
        mDivider = divider;
        mTitleView = titleView;
        mSubtitleView = subtitleView;
        mDescriptionView = descriptionView;
    }
}
