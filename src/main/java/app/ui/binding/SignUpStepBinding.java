/*
 * Abstract binding for a sign-up step layout that receives all its views from a subclass
 * constructor and keeps the logo and ten text views as public fields. It also carries a
 * PaymentCardViewModel reference that callers set directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.payment.args.PaymentCardViewModel;

public abstract class SignUpStepBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until assigned from outside.
     */
    public PaymentCardViewModel viewModel;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView messageText;
    public final TextView buttonText;
    public final TextView hintText;
    public final TextView linkText;
    public final TextView footerText;
    public final TextView errorText;
    public final TextView labelText;
    public final TextView actionText;

    /**
     * Every view of the layout arrives in a fixed positional order and only some are kept, so a
     * subclass must pass its arguments in exactly this order.
     */
    public SignUpStepBinding(final Object bindingComponent, final View root, final int localFieldCount, final View firstView, final View secondView, final View thirdView, final View fourthView, final View fifthView, final View sixthView, final View seventhView, final View eighthView, final View ninthView, final Guideline guideline, final Guideline secondGuideline, final ImageView logoImage, final TextView titleText, final TextView firstLabel, final TextView bodyText, final TextView secondLabel, final TextView messageText, final TextView thirdLabel, final TextView buttonText, final TextView fourthLabel, final TextView hintText, final TextView linkText, final TextView fifthLabel, final TextView footerText, final TextView sixthLabel, final TextView errorText, final TextView seventhLabel, final TextView labelText, final TextView eighthLabel, final TextView ninthLabel, final TextView actionText, final TextView tenthLabel) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.messageText = messageText;
        this.buttonText = buttonText;
        this.hintText = hintText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.errorText = errorText;
        this.labelText = labelText;
        this.actionText = actionText;
    }
}
