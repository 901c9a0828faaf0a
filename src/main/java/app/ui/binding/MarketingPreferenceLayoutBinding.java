/*
 * Base binding for a marketing preference layout: it holds a MarketingPreferenceViewModel
 * reference, four image views and one label, and is filled by position from a subclass.
 */
package app.ui.binding;

import android.view.View;

import io.talmebex.flex.presentation.marketingpreference.MarketingPreferenceViewModel;

public abstract class MarketingPreferenceLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Not assigned here; left for a subclass or caller to set.
   */
  public MarketingPreferenceViewModel mViewModel;

  public final android.widget.ImageView iconOne;
  public final android.widget.ImageView iconTwo;
  public final android.widget.ImageView iconThree;
  public final android.widget.ImageView iconFour;
  public final android.widget.TextView labelText;

  /**
   * Arguments are positional: dividers, guidelines, the container and every text view except
   * labelText are accepted but not stored, so a subclass must pass all 22 views in this exact
   * order.
   */
  public MarketingPreferenceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View divider2, android.view.View divider7,
      androidx.constraintlayout.widget.Guideline guideline,
      androidx.constraintlayout.widget.Guideline guideline3, android.widget.ImageView iconOne,
      android.widget.ImageView iconTwo, android.widget.ImageView iconThree,
      android.widget.ImageView iconFour, android.widget.LinearLayout container,
      android.widget.TextView textOne, android.widget.TextView textTwo,
      android.widget.TextView textThree, android.widget.TextView textFour,
      android.widget.TextView textFive, android.widget.TextView textSix,
      android.widget.TextView textSeven, android.widget.TextView textEight,
      android.widget.TextView textNine, android.widget.TextView textTen,
      android.widget.TextView labelText, android.widget.TextView textEleven,
      android.widget.TextView textTwelve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.labelText = labelText;
  }
}
