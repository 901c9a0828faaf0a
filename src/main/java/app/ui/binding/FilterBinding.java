/*
 * Holds typed references to a layout's close icon, main image, three checkable options and title
 * and body text, set once by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final CheckedTextView optionOne;

  @NonNull
  public final CheckedTextView optionTwo;

  @NonNull
  public final CheckedTextView optionThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order; fifteen views
   * are accepted but only seven are kept as fields. _localFieldCount goes to ViewDataBinding as
   * the number of observed field slots.
   */
  public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View dividerImage, Guideline firstSafeGuideline,
      Guideline secondSafeGuideline, ImageView closeIcon, ImageView mainImage,
      NestedScrollView contentScrollView, CheckedTextView optionOne, TextView optionOneDivider,
      CheckedTextView optionTwo, CheckedTextView optionThree, TextView titleText, TextView bodyText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.mainImage = mainImage;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
