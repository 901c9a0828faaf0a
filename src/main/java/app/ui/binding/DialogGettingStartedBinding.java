/*
 * Holds final references to the views of a getting-started dialog: an image, title and description
 * texts, and two text views used as buttons. The static inflate method builds the layout and its
 * concrete binding in one call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public abstract class DialogGettingStartedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView getStartedButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView titleText;

  public DialogGettingStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView onboardingImage, TextView descriptionText, TextView getStartedButton,
      TextView nextButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingImage = onboardingImage;
    this.descriptionText = descriptionText;
    this.getStartedButton = getStartedButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogGettingStartedBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_showroom_getting_started, null, false, DataBindingUtil.getDefaultComponent());
  }
}
