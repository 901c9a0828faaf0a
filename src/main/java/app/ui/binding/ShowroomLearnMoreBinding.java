/*
 * Holds the view references of a showroom learn more screen: a ViewPager2, a RecyclerView, two
 * LinearLayout containers, several ImageViews and many TextViews, plus a
 * ShowroomLearnMoreViewModel variable. Its only behaviour is the constructor, which copies
 * arguments into public final fields; nothing here sets listeners or view content. viewModel is
 * the only field that can change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.talmebex.flex.presentation.showroom.ShowroomLearnMoreViewModel;
import io.talmebex.flex.util.view.ScrollViewForPager;

public abstract class ShowroomLearnMoreBinding extends ViewDataBinding {
    public final TextView buttonText;
    public final ConstraintLayout contentLayout;
    public final TextView tvSignUp;
    public final LinearLayout ctaContainer;
    public final TextView disclaimerText;
    public final LinearLayout pagesIndicatorContainer;

    public final ImageView ivBack;
    /**
     * Public, non-final and null until assigned; this class never writes it.
     */
    public ShowroomLearnMoreViewModel viewModel;

    public final ImageView ivCar;
    public final TextView faqBodyText;
    public final RecyclerView featuresRv;
    public final TextView faqTitleText;
    public final TextView featureFourText;
    public final TextView featureOneText;
    public final TextView featureThreeText;
    public final TextView featureTwoText;
    public final TextView tvMonthLabel;
    public final ImageView ivMain;
    public final TextView helpText;
    public final TextView learnMoreText;
    public final TextView priceText;
    public final TextView privacyText;
    /**
     * This gives access to the ViewPager2 view only. Its adapter and current page live in the
     * ViewPager2 itself.
     */
    public final ViewPager2 carouselViewPager2;
    public final TextView ratingText;
    public final TextView reviewText;
    public final TextView shareText;
    public final TextView step1Text;
    public final TextView step2Text;
    public final TextView step3Text;
    public final TextView subtitleText;
    public final TextView supportText;
    public final TextView termsText;
    public final TextView titleText;

    /**
     * Arguments are matched by position only. Many share a type, above all TextView, so swapping
     * step1Text and step2Text would compile and quietly put the wrong view in each field. Any
     * caller has to follow this exact order, which differs from the field declaration order above.
     */
    public ShowroomLearnMoreBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ViewPager2 carouselViewPager2,
            ConstraintLayout contentLayout,
            ScrollViewForPager scrollViewForPager,
            View backgroundView,
            View cardVehicle,
            View overlayView,
            View indicatorDot1,
            View headerDivider,
            View headerSpacer,
            RecyclerView featuresRv,
            ImageView ivBack,
            ImageView ivCar,
            ImageView infoIcon,
            ImageView ivMain,
            ImageView starIcon,
            ImageView shareIcon,
            ImageView checkIcon,
            LinearLayout pagesIndicatorContainer,
            LinearLayout ctaContainer,
            View helpIcon,
            TextView featuresTitle,
            TextView subtitleText,
            TextView titleText,
            TextView step1Text,
            TextView ratingText,
            TextView step2Text,
            TextView featureSubtitle,
            TextView step3Text,
            TextView shareText,
            TextView recommendationText,
            TextView reviewText,
            TextView learnMoreText,
            TextView infoText,
            TextView startJourneyText,
            TextView priceText,
            TextView disclaimerText,
            TextView buttonText,
            TextView tvMonthLabel,
            TextView privacyText,
            TextView termsText,
            TextView helpText,
            TextView tvSignUp,
            TextView featureOneText,
            TextView featureTwoText,
            TextView featureThreeText,
            TextView helpSection,
            TextView featureFourText,
            TextView faqTitleText,
            TextView faqBodyText,
            TextView supportText,
            View footerView) {
        // localFieldCount passes straight to ViewDataBinding, which sizes its per-field observer
        // slots from it.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one argument into the field of the same name. Because every view
        // field is final, leaving any of them unassigned here would fail to compile.
        this.carouselViewPager2 = carouselViewPager2;
        this.contentLayout = contentLayout;
        this.featuresRv = featuresRv;
        this.ivBack = ivBack;
        this.ivCar = ivCar;
        this.ivMain = ivMain;
        this.pagesIndicatorContainer = pagesIndicatorContainer;
        this.ctaContainer = ctaContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.step1Text = step1Text;
        this.ratingText = ratingText;
        this.step2Text = step2Text;
        this.step3Text = step3Text;
        this.shareText = shareText;
        this.reviewText = reviewText;
        this.learnMoreText = learnMoreText;
        this.priceText = priceText;
        this.disclaimerText = disclaimerText;
        this.buttonText = buttonText;
        this.tvMonthLabel = tvMonthLabel;
        this.privacyText = privacyText;
        this.termsText = termsText;
        this.helpText = helpText;
        this.tvSignUp = tvSignUp;
        this.featureOneText = featureOneText;
        this.featureTwoText = featureTwoText;
        this.featureThreeText = featureThreeText;
        this.featureFourText = featureFourText;
        this.faqTitleText = faqTitleText;
        this.faqBodyText = faqBodyText;
        this.supportText = supportText;
    }
}
