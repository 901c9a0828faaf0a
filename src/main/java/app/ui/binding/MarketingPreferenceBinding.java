/*
 * Abstract data-binding base for the marketing preference screen that keeps a few views from its
 * constructor as final fields and exposes a settable viewModel slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import io.talmebex.flex.presentation.marketingpreference.MarketingPreferenceViewModel;

public abstract class MarketingPreferenceBinding extends ViewDataBinding {
  /**
   * Twenty-one views arrive in a fixed order; only the five images plus titleLabel and top are
   * stored, so the separators, guidelines and the other text views can't be reached through this
   * binding.
   */
  public MarketingPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparator, View controlLayout, Guideline firstLineItem, Guideline pickerGuide,
      ImageView policyDocumentBox, ImageView privacyPoliciesTextCheckbox, ImageView rightArrowIcon,
      ImageView selectNoRadio, ImageView serviceTitle, TextView additionallyInstructionList,
      TextView descriptionItem, TextView eventTitle, TextView guideBox, TextView instructionNameHint,
      TextView instructions, TextView receiverText, TextView termsBoxAction,
      TextView adaptationBackground, TextView thanksList, TextView titleLabel,
      TextView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyDocumentBox = policyDocumentBox;
    this.privacyPoliciesTextCheckbox = privacyPoliciesTextCheckbox;
    this.rightArrowIcon = rightArrowIcon;
    this.selectNoRadio = selectNoRadio;
    this.serviceTitle = serviceTitle;
    this.titleLabel = titleLabel;
    this.top = top;
  }

  public final ImageView policyDocumentBox;

  public final ImageView privacyPoliciesTextCheckbox;

  public final ImageView rightArrowIcon;

  public final ImageView selectNoRadio;

  public final ImageView serviceTitle;

  public final TextView titleLabel;

  public final TextView top;

  /**
   * Not final and not assigned here, so it stays null until a caller sets it.
   */
  public MarketingPreferenceViewModel viewModel;

}
