package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.talmebex.flex.presentation.showroom.ShowroomViewModel;
import io.talmebex.flex.util.view.ScrollViewForPager;

/**
 * Holds the views bound to a ShowroomViewModel, including a ViewPager2 with its own indicator and
 * previous and next images.
 */
public abstract class ShowroomBindingBase extends ViewDataBinding {
  public ShowroomViewModel mViewModel;

  public final ViewPager2 pager;

  public final LinearLayout pagerIndicator;

  public final ImageView previousImage;

  public final ImageView nextImage;

  public final LinearLayout bottomLayout;

  public final ConstraintLayout layoutList;

  public final TextView secondText;

  public final TextView dateText;

  public final TextView erpsNumberText;

  public final TextView idText;

  public final TextView leftText;

  public final TextView rightText;

  public final TextView noteText;

  public final TextView feeText;

  public final TextView confirmText;

  public final TextView actionText;

  public final TextView topText;

  public final TextView bottomSecondaryActionText;

  public final TextView stepLabelText;

  public final TextView priceText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView eighteenthText;

  public final TextView nineteenthText;

  public final TextView twentiethText;

  public final View timelineView;

  public final View topBarView;

  /**
   * scrollView, listDivider, both guidelines and rootLayout are accepted but not stored, so no
   * field reaches them. Many parameters share a type: reordering them here, or in the subclass
   * that passes views by slot position, compiles but silently swaps views.
   */
  public ShowroomBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, LinearLayout pagerIndicator, ScrollViewForPager scrollView,
      View listDivider, Guideline firstGuideline, Guideline secondGuideline,
      ImageView previousImage, ImageView nextImage, LinearLayout bottomLayout,
      ConstraintLayout layoutList, ConstraintLayout rootLayout, TextView secondText,
      TextView dateText, TextView erpsNumberText, TextView idText, TextView leftText,
      TextView rightText, TextView noteText, TextView feeText, TextView confirmText,
      TextView actionText, TextView topText, TextView bottomSecondaryActionText,
      TextView stepLabelText, TextView priceText, TextView titleText, TextView subtitleText,
      TextView descriptionText, TextView eighteenthText, TextView nineteenthText,
      TextView twentiethText, View timelineView, View topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.previousImage = previousImage;
    this.nextImage = nextImage;
    this.bottomLayout = bottomLayout;
    this.layoutList = layoutList;
    this.secondText = secondText;
    this.dateText = dateText;
    this.erpsNumberText = erpsNumberText;
    this.idText = idText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.noteText = noteText;
    this.feeText = feeText;
    this.confirmText = confirmText;
    this.actionText = actionText;
    this.topText = topText;
    this.bottomSecondaryActionText = bottomSecondaryActionText;
    this.stepLabelText = stepLabelText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.timelineView = timelineView;
    this.topBarView = topBarView;
  }
}
