/*
 * Abstract data-binding base for an address update screen. The constructor takes thirty views in a
 * fixed order, passes the root and bookkeeping values to ViewDataBinding, and copies seventeen of
 * them into final fields for callers and subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.talmebex.flex.presentation.profile.update.address.UpdateAddressViewModel;

/**
 * Of the views passed in, the input layouts, guidelines, scroll view and hint texts are not kept.
 * Only inputs, titles, the two images, the separator, tvSpeakToSomeone and titleText become fields.
 */
public abstract class UpdateAddressBinding extends ViewDataBinding {
  /**
   * Arguments are matched by position only, so callers must pass each view in exactly this order;
   * the final fields are fixed once this constructor returns.
   */
  public UpdateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout cityLayout, TextInputLayout countryLayout, TextInputLayout line1Layout,
      TextInputLayout line2Layout, TextInputLayout postcodeLayout, TextInputLayout stateLayout,
      AppCompatEditText cityInput, AppCompatEditText countryInput, AppCompatEditText line1Input,
      AppCompatEditText etCountry, AppCompatEditText postcodeInput, AppCompatEditText stateInput,
      Guideline endGuideline, Guideline startGuideline, ImageView ivBack, ImageView ivClose,
      NestedScrollView scrollView, View separator,
      TextView cityTitle, TextView cityHint, TextView countryTitle, TextView tvConfirmAddress,
      TextView line1Hint, TextView line2Title, TextView postcodeTitle, TextView postcodeHint,
      TextView stateTitle, TextView tvSpeakToSomeone, TextView stateHint, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.line1Input = line1Input;
    // etCountry is a separate field from countryInput, taken from the parameter slot between
    // line1Input and postcodeInput.
    this.etCountry = etCountry;
    this.postcodeInput = postcodeInput;
    this.stateInput = stateInput;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.separator = separator;
    this.cityTitle = cityTitle;
    this.countryTitle = countryTitle;
    // tvConfirmAddress is stored as well, alongside the title views.
    this.tvConfirmAddress = tvConfirmAddress;
    this.line2Title = line2Title;
    this.postcodeTitle = postcodeTitle;
    this.stateTitle = stateTitle;
    this.tvSpeakToSomeone = tvSpeakToSomeone;
    this.titleText = titleText;
  }

  /**
   * Not final and not set by this class, so it stays null until a caller assigns it.
   */
  public UpdateAddressViewModel viewModel;

  public final AppCompatEditText cityInput;

  public final AppCompatEditText countryInput;

  public final AppCompatEditText line1Input;

  public final AppCompatEditText etCountry;

  public final AppCompatEditText postcodeInput;

  public final AppCompatEditText stateInput;

  public final ImageView ivBack;

  public final ImageView ivClose;

  public final View separator;

  public final TextView cityTitle;

  public final TextView countryTitle;

  public final TextView tvConfirmAddress;

  public final TextView line2Title;

  public final TextView postcodeTitle;

  public final TextView stateTitle;

  public final TextView tvSpeakToSomeone;

  public final TextView titleText;

}
