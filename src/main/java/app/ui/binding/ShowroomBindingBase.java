/*
 * Abstract binding base for the showroom screen. It keeps public final references to the carousel
 * pager, page indicator, navigation arrows, list and bottom layouts, many text labels and two
 * marker views, plus an assignable ShowroomViewModel slot. It does no binding work itself:
 * subclasses locate the views and pass them in through the single constructor. That constructor's
 * positional order must match exactly, because many neighbouring parameters share the TextView
 * type.
 */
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

public abstract class ShowroomBindingBase extends ViewDataBinding {
  /**
   * Starts as null; nothing in this class assigns it.
   */
  public ShowroomViewModel mViewModel;

  public final ViewPager2 carouselViewPager2;

  public final LinearLayout pagerIndicator;

  public final ImageView nextArrow;

  public final ImageView previousArrow;

  public final LinearLayout bottomLayout;

  public final ConstraintLayout layoutList;

  public final TextView tvCarModel;

  public final TextView tvCarModelType;

  public final TextView tvChangeYourCar;

  public final TextView tvComingSoonDesc;

  public final TextView tvComingSoonLabel;

  public final TextView rightText;

  public final TextView tvConciergeDeliveryToYourHome;

  public final TextView tvContract;

  public final TextView tvDistanceLimit;

  public final TextView tvLearnMoreAbout;

  public final TextView tvMaintenance;

  public final TextView tvMonthLabel;

  public final TextView tvMonthlyPrice;

  public final TextView tvMonthlyPriceLabel;

  public final TextView tvPageCurrent;

  public final TextView subtitleText;

  public final TextView tvProfilePendingInfo;

  public final TextView tvScreenTitle;

  public final TextView tvSignUp;

  public final TextView twentiethText;

  public final View timelineView;

  public final View topBarView;

  /**
   * Every argument is positional. For example, swapping tvMonthlyPrice and tvMonthlyPriceLabel,
   * both TextView, compiles but binds each label to the other's view.
   */
  public ShowroomBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 carouselViewPager2, LinearLayout pagerIndicator, ScrollViewForPager scrollView,
      View listDivider, Guideline firstGuideline, Guideline secondGuideline,
      ImageView nextArrow, ImageView previousArrow, LinearLayout bottomLayout,
      ConstraintLayout layoutList, ConstraintLayout rootLayout, TextView tvCarModel,
      TextView tvCarModelType, TextView tvChangeYourCar, TextView tvComingSoonDesc, TextView tvComingSoonLabel,
      TextView rightText, TextView tvConciergeDeliveryToYourHome, TextView tvContract, TextView tvDistanceLimit,
      TextView tvLearnMoreAbout, TextView tvMaintenance, TextView tvMonthLabel,
      TextView tvMonthlyPrice, TextView tvMonthlyPriceLabel, TextView tvPageCurrent, TextView subtitleText,
      TextView tvProfilePendingInfo, TextView tvScreenTitle, TextView tvSignUp,
      TextView twentiethText, View timelineView, View topBarView) {
    // The local field count sizes the base class's observer slots, so a subclass must pass the
    // number of observables it registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is assigned once here; being final, it cannot be pointed at another view
    // later.
    this.carouselViewPager2 = carouselViewPager2;
    this.pagerIndicator = pagerIndicator;
    this.nextArrow = nextArrow;
    this.previousArrow = previousArrow;
    this.bottomLayout = bottomLayout;
    this.layoutList = layoutList;
    this.tvCarModel = tvCarModel;
    this.tvCarModelType = tvCarModelType;
    this.tvChangeYourCar = tvChangeYourCar;
    this.tvComingSoonDesc = tvComingSoonDesc;
    this.tvComingSoonLabel = tvComingSoonLabel;
    this.rightText = rightText;
    this.tvConciergeDeliveryToYourHome = tvConciergeDeliveryToYourHome;
    this.tvContract = tvContract;
    this.tvDistanceLimit = tvDistanceLimit;
    this.tvLearnMoreAbout = tvLearnMoreAbout;
    this.tvMaintenance = tvMaintenance;
    this.tvMonthLabel = tvMonthLabel;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvMonthlyPriceLabel = tvMonthlyPriceLabel;
    this.tvPageCurrent = tvPageCurrent;
    this.subtitleText = subtitleText;
    this.tvProfilePendingInfo = tvProfilePendingInfo;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSignUp = tvSignUp;
    this.twentiethText = twentiethText;
    this.timelineView = timelineView;
    this.topBarView = topBarView;
  }
}
