/*
 * Binds the showroom learn-more layout to a ShowroomLearnMoreViewModel: the constructor finds the
 * views in the inflated tree, and executeBindings copies the view model's offer data, texts and
 * boolean states onto them. Changes arrive through setVariable (a new view model) and
 * onFieldChange (an observed ObservableBoolean, the offer LiveData or the view model itself), and
 * each ORs one bit into mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits, then recomputes and writes only the view groups whose mask overlaps them. Bit 0x200
 * (set by invalidateAll) and bit 0x20 (the view model) are in every mask, so either one forces a
 * full pass. Each observable is registered again during a pass, which keeps the slot numbers used
 * in onFieldChange matched to what is currently observed.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.minodex.lexus.com.minodex.R;
import app.base.ui.ViewBindingAdaptersKt;
import profile.details.ViewExtensionsKt;


import io.talmebex.flex.data.remote.model.offer.Bags;
import io.talmebex.flex.data.remote.model.offer.DriveType;
import io.talmebex.flex.presentation.showroom.GalleryImageResult;
import io.talmebex.flex.presentation.showroom.OfferResult;
import io.talmebex.flex.presentation.showroom.ShowroomLearnMoreViewModel;
import io.talmebex.flex.util.view.ScrollViewForPager;

import java.util.List;

public class ShowroomLearnMoreBinding2 extends ShowroomLearnMoreBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to fixed slots 25 to 51 of the
     * array built by mapBindings. Slots 0 to 24 hold the root and the views found through their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_scroll_view, 25);
        sViewsWithIds.put(R.id.second_guideline, 26);
        sViewsWithIds.put(R.id.iv_seat, 27);
        sViewsWithIds.put(R.id.iv_car_doors, 28);
        sViewsWithIds.put(R.id.iv_transmission, 29);
        sViewsWithIds.put(R.id.iv_two_bags, 30);
        sViewsWithIds.put(R.id.tv_features_label, 31);
        sViewsWithIds.put(R.id.features_rv, 32);
        sViewsWithIds.put(R.id.divider_co2_top, 33);
        sViewsWithIds.put(R.id.tv_co2_label, 34);
        sViewsWithIds.put(R.id.divider_co2_bottom, 35);
        sViewsWithIds.put(R.id.divider_acceleration_bottom, 36);
        sViewsWithIds.put(R.id.tv_acceleration_label, 37);
        sViewsWithIds.put(R.id.tv_fuel_combined_label, 38);
        sViewsWithIds.put(R.id.tv_starting_from, 39);
        sViewsWithIds.put(R.id.carouselViewPager2, 40);
        sViewsWithIds.put(R.id.pages_indicator_container, 41);
        sViewsWithIds.put(R.id.tv_page_current, 42);
        sViewsWithIds.put(R.id.view5, 43);
        sViewsWithIds.put(R.id.tv_monthly_price_label, 44);
        sViewsWithIds.put(R.id.tv_concierge_delivery_to_your_home, 45);
        sViewsWithIds.put(R.id.divider_arrange_dealership_visit_top, 46);
        sViewsWithIds.put(R.id.tv_arrange_dealership_visit, 47);
        sViewsWithIds.put(R.id.divider_arrange_dealership_visit_bottom, 48);
        sViewsWithIds.put(R.id.divider_bottom, 49);
        sViewsWithIds.put(R.id.content_container, 50);
        sViewsWithIds.put(R.id.iv_back, 51);
    }
    // dirty flags, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShowroomLearnMoreBinding2(DataBindingComponent bindingComponent, View root) {
        // Builds an array of 52 view slots (0 to 51) from the inflated tree and hands it to the
        // private constructor, which casts each slot into the superclass's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }
    private ShowroomLearnMoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding uses, matching registration indices
        // 0 to 5 in setVariable, onFieldChange and executeBindings. Each bindings[...] index here
        // must match the slot from sViewsWithIds or the view's binding tag, or the cast receives a
        // different view.
        super(bindingComponent, root, 6
            , (androidx.viewpager2.widget.ViewPager2) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (ScrollViewForPager) bindings[25]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[43]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views, now
        // that those views are held in fields.
        this.ivCar.setTag(null);
        this.ivMain.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ctaContainer.setTag(null);
        this.titleText.setTag(null);
        this.step1Text.setTag(null);
        this.step2Text.setTag(null);
        this.step3Text.setTag(null);
        this.featureOneText.setTag(null);
        this.featureTwoText.setTag(null);
        this.featureThreeText.setTag(null);
        this.featureFourText.setTag(null);
        this.learnMoreText.setTag(null);
        this.priceText.setTag(null);
        this.disclaimerText.setTag(null);
        this.buttonText.setTag(null);
        this.faqBodyText.setTag(null);
        this.termsText.setTag(null);
        this.privacyText.setTag(null);
        this.supportText.setTag(null);
        this.tvSignUp.setTag(null);
        this.ratingText.setTag(null);
        this.reviewText.setTag(null);
        this.shareText.setTag(null);
        this.helpText.setTag(null);
        // Storing this binding under the root's dataBinding tag lets the library look the binding
        // up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first executeBindings so every bound view is filled before the layout is
        // first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass recompute and rewrite all view groups.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setVariable, the change handlers and executeBindings use,
        // so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // the view model variable
        if (93 == variableId) {
            // Only variable id 93 is accepted. Any other id leaves the binding unchanged and
            // returns false, so the caller can tell the variable does not belong to this layout.
            ShowroomLearnMoreViewModel viewModel = (ShowroomLearnMoreViewModel) variable;
            // Registering in slot 5 makes property changes of this view model arrive in
            // onFieldChange case 5, in place of the view model held before.
            updateRegistration(5, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 0x20 appears in every group mask, so a new view model makes the next pass
                // refresh every view, including re-registering slots 0 to 4 on the new model's
                // observables.
                mDirtyFlags |= 0x20L;
            }
            // Tells observers of this binding that variable 93 changed, then schedules a rebind to
            // apply the new bit.
            notifyPropertyChanged(93);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 book-button flag, 1 offer
        // LiveData, 2 coming-soon flag, 3 subscription-on-hold flag, 4 profile-pending flag, 5 the
        // view model. The return value tells the library whether a rebind is needed, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBookButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOfferResult((androidx.lifecycle.LiveData<OfferResult>) object, fieldId);
            case 2 :
                return onChangeViewModelIsComingSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSubscriptionOnHold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsProfileStatusPending((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((ShowroomLearnMoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBookButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsBookButtonEnabled, int fieldId) {
        // fieldId 0 is a change of the whole observable, which is how an ObservableBoolean reports
        // a new value. Bit 0x1 then matches only the 0x221 mask, so only tvSignUp's enabled state
        // is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfferResult(androidx.lifecycle.LiveData<OfferResult> ViewModelOfferResult, int fieldId) {
        // Bit 0x2 matches the 0x222 mask, so a new offer value refreshes the images, spec texts,
        // price, gallery count and drive type together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsComingSoon(androidx.databinding.ObservableBoolean ViewModelIsComingSoon, int fieldId) {
        // Bit 0x4 matches the 0x224 mask: the CTA background and the three coming-soon
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubscriptionOnHold(androidx.databinding.ObservableBoolean ViewModelIsSubscriptionOnHold, int fieldId) {
        // Bit 0x8 matches only the 0x228 mask, which sets ratingText's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProfileStatusPending(androidx.databinding.ObservableBoolean ViewModelIsProfileStatusPending, int fieldId) {
        // Bit 0x10 matches only the 0x230 mask, which sets termsText's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ShowroomLearnMoreViewModel ViewModel, int fieldId) {
        // fieldId 0 means any property may have changed, so it sets 0x20, which reruns every
        // group. The specific ids below set one bit each, so only the text that changed is read
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // car change text changed
        else if (fieldId == 15) {
            // Bit 0x40 is tested only through the 0x260 mask, which rewrites step3Text alone.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // distance limit text changed
        else if (fieldId == 45) {
            // Bit 0x80 is tested through the 0x2a0 mask, which sets both the text and the
            // visibility of featureFourText.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // trial period text changed
        else if (fieldId == 92) {
            // Bit 0x100 is tested through the 0x320 mask, which rewrites featureThreeText alone.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change arriving while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel is read once for the whole pass. If it is null, every text stays null and
        // every visibility or enabled flag stays false.
        ShowroomLearnMoreViewModel viewModel = this.viewModel;
        String viewModelGetDistanceLimitText = null;
        String viewModelTitleLocalized = null;
        String viewModelBackgroundImagePath = null;
        String viewModelImagePath = null;
        String viewModelModelLocalized = null;
        String viewModelOfferResultCopyTagLineLocalized = null;
        String viewModelGetCarChangeText = null;
        String viewModelGetTrialPeriodText = null;
        String viewModelFuelConsumptionGetResourcesGetString = null;
        String viewModelAccelerationGetResourcesGetString = null;
        String viewModelCo2CombinedGetResourcesGetString = null;
        String viewModelSeatsAmountGetResourcesGetQuantityString = null;
        String viewModelDoorsAmountGetResourcesGetQuantityString = null;
        String viewModelBagsAmountGetResourcesGetQuantityString = null;
        String viewModelPriceGetResourcesGetString = null;
        String viewModelOfferResultGalleryImagesSize = null;
        int driveType = 0;
        // a drive type without a name resource is shown as WDF
        boolean isDriveTypeWithoutName = false;
        boolean viewModelRoadsideAssisted = false;
        boolean viewModelHasBookButtonEnabled = false;
        boolean isDistanceLimitToLong = false;
        boolean viewModelIsComingSoonGet = false;
        boolean isNotComingSoon = false;
        Drawable ctaContainerBackground = null;
        boolean viewModelIsSubscriptionOnHoldGet = false;
        boolean viewModelIsProfileStatusPendingGet = false;

        // 0x3ff covers the ten stored bits 0x1 to 0x200. The higher bits 0x400 to 0x2000 are set
        // only on the local copy below, to record which branch a condition took, and are never
        // written back to mDirtyFlags.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a book-button change sets 0x1. 0x1 & 0x221 is non-zero while 0x1 is zero
            // against every other mask, so only this block and the tvSignUp update run.
            if ((dirtyFlags & 0x221L) != 0) {
                ObservableBoolean viewModelIsBookButtonEnabled = null;
                    if (viewModel != null) {
                        viewModelIsBookButtonEnabled = viewModel.isBookButtonEnabled();
                    }
                // Registering slot 0 again on each pass follows whatever observable the view model
                // returns now. With a null view model, slot 0 is left with nothing to observe.
                updateRegistration(0, viewModelIsBookButtonEnabled);


                    if (viewModelIsBookButtonEnabled != null) {
                        viewModelHasBookButtonEnabled = viewModelIsBookButtonEnabled.get();
                    }
            }
            // The car change text comes from a plain getter, so it is read again only when the
            // view model reports fieldId 15 (bit 0x40), or when the view model itself is replaced
            // or fully invalidated.
            if ((dirtyFlags & 0x260L) != 0) {

                    if (viewModel != null) {
                        viewModelGetCarChangeText = viewModel.getCarChangeText();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                LiveData<OfferResult> viewModelOfferResult = null;
                OfferResult viewModelOfferResult1 = null;
                String viewModelFuelConsumption = null;
                List<GalleryImageResult> viewModelOfferResultGalleryImages = null;
                String viewModelAcceleration = null;
                String viewModelCo2Combined = null;
                DriveType viewModelOfferResultDriveType = null;
                int viewModelPrice = 0;
                Bags viewModelBags = null;
                int viewModelSeatsAmount = 0;
                int viewModelDoorsAmount = 0;

                    if (viewModel != null) {
                        viewModelOfferResult = viewModel.getOfferResult();
                    }
                // Observing the LiveData in slot 1 makes a new offer value come back as
                // onFieldChange case 1. The current value is read directly below.
                updateLiveDataRegistration(1, viewModelOfferResult);


                    if (viewModelOfferResult != null) {
                        viewModelOfferResult1 = viewModelOfferResult.getValue();
                    }


                    // With no offer value, every string stays null and the counts and price stay
                    // 0. The format and plural calls below still run with those defaults.
                    if (viewModelOfferResult1 != null) {
                        viewModelFuelConsumption = viewModelOfferResult1.getFuelConsumption();
                        viewModelModelLocalized = viewModelOfferResult1.getModelLocalized();
                        viewModelImagePath = viewModelOfferResult1.getImagePath();
                        viewModelOfferResultGalleryImages = viewModelOfferResult1.getGalleryImages();
                        viewModelAcceleration = viewModelOfferResult1.getAcceleration();
                        viewModelCo2Combined = viewModelOfferResult1.getCo2Combined();
                        viewModelSeatsAmount = viewModelOfferResult1.getSeatsAmount();
                        viewModelTitleLocalized = viewModelOfferResult1.getTitleLocalized();
                        viewModelOfferResultDriveType = viewModelOfferResult1.getDriveType();
                        viewModelRoadsideAssisted = viewModelOfferResult1.isRoadsideAssisted();
                        viewModelDoorsAmount = viewModelOfferResult1.getDoorsAmount();
                        viewModelOfferResultCopyTagLineLocalized = viewModelOfferResult1.getCopyTagLineLocalized();
                        viewModelBackgroundImagePath = viewModelOfferResult1.getBackgroundImagePath();
                        viewModelPrice = viewModelOfferResult1.getPrice();
                        viewModelBags = viewModelOfferResult1.getBags();
                    }


                    // The same label_str_end_star_tmp template is filled with fuel consumption
                    // here, and with acceleration and CO2 on the next two lines. These texts go to
                    // learnMoreText, titleText and featureOneText respectively.
                    viewModelFuelConsumptionGetResourcesGetString = this.learnMoreText.getResources().getString(R.string.label_str_end_star_tmp, viewModelFuelConsumption);
                    viewModelAccelerationGetResourcesGetString = String.format(this.titleText.getResources().getString(R.string.label_str_end_star_tmp), viewModelAcceleration);
                    viewModelCo2CombinedGetResourcesGetString = String.format(this.featureOneText.getResources().getString(R.string.label_str_end_star_tmp), viewModelCo2Combined);
                    this.supportText.getResources().getQuantityString(R.plurals.plural_seat, viewModelSeatsAmount, Integer.valueOf(viewModelSeatsAmount));
                    // getQuantityString picks the plural_seat form for the seat count and also
                    // formats the count into it, so with 5 seats the 5 both selects the form and
                    // is inserted. This text goes to supportText, and the door text built the same
                    // way goes to step2Text.
                    viewModelSeatsAmountGetResourcesGetQuantityString = this.supportText.getResources().getQuantityString(R.plurals.plural_seat, viewModelSeatsAmount, Integer.valueOf(viewModelSeatsAmount));
                    this.step2Text.getResources().getQuantityString(R.plurals.plural_door, viewModelDoorsAmount, Integer.valueOf(viewModelDoorsAmount));
                    viewModelDoorsAmountGetResourcesGetQuantityString = this.step2Text.getResources().getQuantityString(R.plurals.plural_door, viewModelDoorsAmount, Integer.valueOf(viewModelDoorsAmount));
                    // Price is an int, and getFormattedAmount turns it into the text that is inserted
                    // into the monthly cost template.
                    String formattedPrice = ViewExtensionsKt.getFormattedAmount(viewModelPrice);
                    // A null gallery list counts as 0, so faqBodyText then shows "0". A list of
                    // three images gives "3".
                    int galleryImagesSize = viewModelOfferResultGalleryImages != null ? viewModelOfferResultGalleryImages.size() : 0;
                    // getNameRes gives a string resource id. With no drive type it stays 0, which
                    // is treated below as a drive type without a name.
                    if (viewModelOfferResultDriveType != null) {
                        driveType = viewModelOfferResultDriveType.getNameRes();
                    }
                    int viewModelBagsBagsAmount = 0;
                    if (viewModelBags != null) {
                        // A missing Bags object leaves the bag count at 0. The plural text built
                        // from it goes to step1Text.
                        viewModelBagsBagsAmount = viewModelBags.getBagsAmount();
                    }
                    // The formatted price is inserted into the label_monthly_cost_euro_tmp
                    // template, and the result is shown in buttonText.
                    viewModelPriceGetResourcesGetString = String.format(this.buttonText.getResources().getString(R.string.label_monthly_cost_euro_tmp), formattedPrice);
                    viewModelOfferResultGalleryImagesSize = String.valueOf(galleryImagesSize);
                    // 0 is never a valid Android resource id, so it marks a drive type that cannot
                    // be looked up with getString.
                    isDriveTypeWithoutName = driveType == 0;
                    this.step1Text.getResources().getQuantityString(R.plurals.plural_bag, viewModelBagsBagsAmount, Integer.valueOf(viewModelBagsBagsAmount));
                    viewModelBagsAmountGetResourcesGetQuantityString = this.step1Text.getResources().getQuantityString(R.plurals.plural_bag, viewModelBagsBagsAmount, Integer.valueOf(viewModelBagsBagsAmount));
                // Records the branch in the local flags: 0x2000 for a drive type without a name,
                // 0x1000 for one with a name resource. Only 0x1000 leads to the
                // getString(driveType) lookup below.
                if((dirtyFlags & 0x222L) != 0) {
                    if(isDriveTypeWithoutName) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The trial period text is a plain getter, read again on fieldId 92 (bit 0x100) or on
            // a view model change.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        viewModelGetTrialPeriodText = viewModel.getTrialPeriodText();
                    }
            }
            // The distance limit text is read on fieldId 45 (bit 0x80) or on a view model change.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        viewModelGetDistanceLimitText = viewModel.getDistanceLimitText();
                    }


                    // The value is false only when the text is an empty string. Any other case,
                    // including a non-empty string, keeps featureFourText visible.
                    isDistanceLimitToLong = !(viewModelGetDistanceLimitText != null ? viewModelGetDistanceLimitText.isEmpty() : false);
            }
            if ((dirtyFlags & 0x224L) != 0) {
                ObservableBoolean viewModelIsComingSoon = null;

                    if (viewModel != null) {
                        viewModelIsComingSoon = viewModel.isComingSoon();
                    }
                updateRegistration(2, viewModelIsComingSoon);


                    if (viewModelIsComingSoon != null) {
                        viewModelIsComingSoonGet = viewModelIsComingSoon.get();
                    }
                // Records 0x800 when coming soon and 0x400 otherwise. The view writes below test
                // only the 0x224 group.
                if ((dirtyFlags & 0x224L) != 0) {
                    if(viewModelIsComingSoonGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // The negated flag drives disclaimerText and buttonText, while the raw flag
                    // drives featureTwoText, so featureTwoText is shown in the opposite case to
                    // the other two.
                    isNotComingSoon = !viewModelIsComingSoonGet;

                    // Picks the dark rounded background when the offer is coming soon and the gray
                    // one otherwise, loaded through the CTA container's own context.
                    ctaContainerBackground = AppCompatResources.getDrawable(this.ctaContainer.getContext(), viewModelIsComingSoonGet ? R.drawable.bg_dark_radius_13_5dp : R.drawable.bg_gray_radius_13_5dp);
            }
            // Slot 3 follows the subscription-on-hold observable. Its value decides only
            // ratingText's visibility.
            if ((dirtyFlags & 0x228L) != 0) {
                ObservableBoolean viewModelIsSubscriptionOnHold = null;

                    if (viewModel != null) {
                        viewModelIsSubscriptionOnHold = viewModel.isSubscriptionOnHold();
                    }
                updateRegistration(3, viewModelIsSubscriptionOnHold);


                    if (viewModelIsSubscriptionOnHold != null) {
                        viewModelIsSubscriptionOnHoldGet = viewModelIsSubscriptionOnHold.get();
                    }
            }
            // Slot 4 follows the profile-pending observable. Its value decides only termsText's
            // visibility.
            if ((dirtyFlags & 0x230L) != 0) {
                ObservableBoolean viewModelIsProfileStatusPending = null;

                    if (viewModel != null) {
                        viewModelIsProfileStatusPending = viewModel.isProfileStatusPending();
                    }
                updateRegistration(4, viewModelIsProfileStatusPending);


                    if (viewModelIsProfileStatusPending != null) {
                        viewModelIsProfileStatusPendingGet = viewModelIsProfileStatusPending.get();
                    }
            }
        }
        // helpText's text is built in two steps: first the name from the drive type's own
        // resource, then, for a drive type with no resource, the fixed DriveType_WDF string.
        String rootGetContextGetString = null;
        // 0x1000 is set only inside the 0x222 block, so this lookup runs only when the offer data
        // was just recomputed and driveType holds a non-zero resource id.
        if ((dirtyFlags & 0x1000L) != 0) {

                rootGetContextGetString = getRoot().getContext().getString(driveType);
        }
        if ((dirtyFlags & 0x222L) != 0) {

                if (isDriveTypeWithoutName) {
                    rootGetContextGetString = this.helpText.getResources().getString(R.string.DriveType_WDF);
                }
        }
        else {
                // Outside an offer refresh the value stays null. helpText is not written then,
                // because its setter is also guarded by 0x222.
                rootGetContextGetString = null;
        }
        // All offer-derived views are written together, so a change to any one offer field
        // rewrites every one of them.
        if ((dirtyFlags & 0x222L) != 0) {

            // ivCar shows the offer image path and ivMain shows the background image path. A
            // null path is passed to loadImage unchanged.
            ViewBindingAdaptersKt.loadImage(this.ivCar, viewModelImagePath, false, false, null);
            ViewBindingAdaptersKt.loadImage(this.ivMain, viewModelBackgroundImagePath, false, false, null);
            TextViewBindingAdapter.setText(this.titleText, viewModelAccelerationGetResourcesGetString);
            TextViewBindingAdapter.setText(this.step1Text, viewModelBagsAmountGetResourcesGetQuantityString);
            TextViewBindingAdapter.setText(this.step2Text, viewModelDoorsAmountGetResourcesGetQuantityString);
            TextViewBindingAdapter.setText(this.featureOneText, viewModelCo2CombinedGetResourcesGetString);
            TextViewBindingAdapter.setText(this.learnMoreText, viewModelFuelConsumptionGetResourcesGetString);
            // priceText's visibility follows the offer's roadside-assisted flag, which is false
            // when there is no offer value.
            ViewBindingAdaptersKt.setVisible(this.priceText, viewModelRoadsideAssisted);
            TextViewBindingAdapter.setText(this.buttonText, viewModelPriceGetResourcesGetString);
            // faqBodyText shows the gallery image count as text, computed above with null treated
            // as 0.
            TextViewBindingAdapter.setText(this.faqBodyText, viewModelOfferResultGalleryImagesSize);
            TextViewBindingAdapter.setText(this.privacyText, viewModelModelLocalized);
            TextViewBindingAdapter.setText(this.supportText, viewModelSeatsAmountGetResourcesGetQuantityString);
            TextViewBindingAdapter.setText(this.reviewText, viewModelOfferResultCopyTagLineLocalized);
            TextViewBindingAdapter.setText(this.shareText, viewModelTitleLocalized);
            TextViewBindingAdapter.setText(this.helpText, rootGetContextGetString);
        }
        // Applies the coming-soon state: the background chosen above, plus the visibilities of
        // featureTwoText, disclaimerText and buttonText.
        if ((dirtyFlags & 0x224L) != 0) {

            this.ctaContainer.setBackground(ctaContainerBackground);
            ViewBindingAdaptersKt.setVisible(this.featureTwoText, viewModelIsComingSoonGet);
            ViewBindingAdaptersKt.setVisible(this.disclaimerText, isNotComingSoon);
            ViewBindingAdaptersKt.setVisible(this.buttonText, isNotComingSoon);
        }
        // step3Text is rewritten on bit 0x40, on a view model change or on a full invalidate.
        if ((dirtyFlags & 0x260L) != 0) {

            TextViewBindingAdapter.setText(this.step3Text, viewModelGetCarChangeText);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.featureThreeText, viewModelGetTrialPeriodText);
        }
        // Text and visibility are set in the same group, so featureFourText's visibility always
        // matches the text it is showing.
        if ((dirtyFlags & 0x2a0L) != 0) {

            TextViewBindingAdapter.setText(this.featureFourText, viewModelGetDistanceLimitText);
            ViewBindingAdaptersKt.setVisible(this.featureFourText, isDistanceLimitToLong);
        }
        // termsText is visible while the profile status is pending. The flag is false when the
        // observable or the view model is null.
        if ((dirtyFlags & 0x230L) != 0) {

            ViewBindingAdaptersKt.setVisible(this.termsText, viewModelIsProfileStatusPendingGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // tvSignUp is enabled from isBookButtonEnabled. It is disabled when that observable
            // or the view model is null.
            this.tvSignUp.setEnabled(viewModelHasBookButtonEnabled);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // ratingText is visible while the subscription is on hold. The flag is false when the
            // observable or the view model is null.
            ViewBindingAdaptersKt.setVisible(this.ratingText, viewModelIsSubscriptionOnHoldGet);
        }
    }
}
