/*
 * Holds direct references to the views of a dialog with first name, last name and email fields,
 * each paired with a TextInputLayout and a hint TextView, plus two close images, a divider, a
 * subtitle, a confirm text and a bottom action text. Subclasses pass every view into the
 * constructor, which stores each one in a final public field, so these references cannot change
 * after construction. The viewModel field is the only mutable state, and the constructor does not
 * set it, so it stays null until some caller assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.showroom.coming_soon.ComingSoonDialogViewModel;

public abstract class ComingSoonDialogBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final AppCompatEditText edtEmailAddress;
    public final TextInputLayout edtEmailAddressLayout;
    public final AppCompatEditText edtFirstName;
    public final TextInputLayout edtFirstNameLayout;
    public final AppCompatEditText edtLastName;
    public final TextInputLayout edtLastNameLayout;
    public final ImageView closeImage;
    public final ImageView ivClose;
    public final View divider;
    public final TextView tvBottomAction;
    public final TextView subtitleText;
    public final TextView tvHintEmailAddress;
    public final TextView tvHintFirstName;
    public final TextView tvHintLastName;
    public final TextView confirmText;
    /**
     * Neither final nor assigned in the constructor, so code must check it for null unless a
     * caller has set it.
     */
    public ComingSoonDialogViewModel viewModel;

    /**
     * Several neighbouring parameters share a type, such as the three AppCompatEditText and the
     * TextView runs, so a swapped pair of arguments would still compile.
     */
    public ComingSoonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   NestedScrollView scrollView, AppCompatEditText edtEmailAddress, TextInputLayout edtEmailAddressLayout,
                                   AppCompatEditText edtFirstName, TextInputLayout edtFirstNameLayout, AppCompatEditText edtLastName,
                                   TextInputLayout edtLastNameLayout, ImageView closeImage, ImageView ivClose, View divider,
                                   TextView tvBottomAction, TextView subtitleText, TextView tvHintEmailAddress, TextView tvHintFirstName,
                                   TextView tvHintLastName, TextView confirmText) {
        // ViewDataBinding sizes its observer slots from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.edtEmailAddress = edtEmailAddress;
        this.edtEmailAddressLayout = edtEmailAddressLayout;
        this.edtFirstName = edtFirstName;
        this.edtFirstNameLayout = edtFirstNameLayout;
        this.edtLastName = edtLastName;
        this.edtLastNameLayout = edtLastNameLayout;
        this.closeImage = closeImage;
        this.ivClose = ivClose;
        this.divider = divider;
        this.tvBottomAction = tvBottomAction;
        this.subtitleText = subtitleText;
        this.tvHintEmailAddress = tvHintEmailAddress;
        this.tvHintFirstName = tvHintFirstName;
        this.tvHintLastName = tvHintLastName;
        this.confirmText = confirmText;
    }
}
