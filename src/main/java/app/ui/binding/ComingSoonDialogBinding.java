package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.showroom.coming_soon.ComingSoonDialogViewModel;

/**
 * Abstract base holding the views of the coming-soon dialog layout. A subclass resolves the views
 * and passes them in, in the order this constructor takes them.
 */
public abstract class ComingSoonDialogBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final AppCompatEditText nameEditText;
    public final TextInputLayout nameLayout;
    public final AppCompatEditText emailEditText;
    public final TextInputLayout emailLayout;
    public final AppCompatEditText phoneEditText;
    public final TextInputLayout phoneLayout;
    public final ImageView closeImage;
    public final ImageView backImage;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final TextView actionText;
    public final TextView cancelText;
    public final TextView confirmText;
    /**
     * This field is not final, unlike the views, so it can be assigned after construction. Nothing
     * in this class reads it.
     */
    public ComingSoonDialogViewModel viewModel;

    public ComingSoonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   NestedScrollView scrollView, AppCompatEditText nameEditText, TextInputLayout nameLayout,
                                   AppCompatEditText emailEditText, TextInputLayout emailLayout, AppCompatEditText phoneEditText,
                                   TextInputLayout phoneLayout, ImageView closeImage, ImageView backImage, View divider,
                                   TextView titleText, TextView subtitleText, TextView messageText, TextView actionText,
                                   TextView cancelText, TextView confirmText) {
        // The local field count sets how many observable slots the base class keeps for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
