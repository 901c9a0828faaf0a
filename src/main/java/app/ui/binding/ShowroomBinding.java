/*
 * Drives the showroom screen from a ShowroomViewModel. setVariable stores the model, onFieldChange
 * turns change events from its observables and LiveData into bits in mDirtyFlags, and
 * executeBindings copies and clears those bits, reads only the values whose bits are set and
 * pushes them to the matching views. Each observed value has a local slot from 0 to 11 and a dirty
 * bit of 1 << slot, and 0x8000 means rebind everything. Bits from 0x10000 up are set only in the
 * local copy during a pass, to record which branch a boolean took and so which dependent value
 * must be read next.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.base.ui.ViewBindingAdaptersKt;
import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.presentation.showroom.OfferResult;
import io.talmebex.flex.presentation.showroom.ShowroomViewModel;
import io.talmebex.flex.util.view.ScrollViewForPager;

import java.util.List;

public class ShowroomBinding extends ShowroomBindingBase {

    /**
     * Puts views that have an id but no expression into slots 26 to 33 of the 34-slot array that
     * mapBindings fills; the lower slots are filled from the layout's own view tags, so a new id
     * must take an unused slot.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.tv_screen_title, 26);
        VIEW_INDICES.put(R.id.content_scroll_view, 27);
        VIEW_INDICES.put(R.id.scrolled_container, 28);
        VIEW_INDICES.put(R.id.price_container, 29);
        VIEW_INDICES.put(R.id.tv_page_current, 30);
        VIEW_INDICES.put(R.id.guideline11, 31);
        VIEW_INDICES.put(R.id.guideline12, 32);
        VIEW_INDICES.put(R.id.divider_bottom, 33);
    }

    /**
     * Unnamed LinearLayout at slot 4; its background switches between the dark and gray rounded
     * drawables with isComingSoon.
     */
    public final LinearLayout mboundView1;

    /**
     * Walks the view tree under root once and collects 34 views into an array, then hands that
     * array to the private constructor.
     */
    public ShowroomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, VIEW_INDICES));
    }

    private ShowroomBinding(DataBindingComponent bindingComponent, View root, Object[] indices) {
        // 12 is the number of observed slots, matching the ids 0 to 11 used by updateRegistration
        // and onFieldChange. The casts are positional against the base constructor, so each slot
        // must hold a view of the cast type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 12
                , (ViewPager2) indices[1]
                , (LinearLayout) indices[0]
                , (ScrollViewForPager) indices[27]
                , (View) indices[33]
                , (Guideline) indices[31]
                , (Guideline) indices[32]
                , (ImageView) indices[21]
                , (ImageView) indices[22]
                , (LinearLayout) indices[8]
                , (ConstraintLayout) indices[29]
                , (ConstraintLayout) indices[28]
                , (TextView) indices[2]
                , (TextView) indices[3]
                , (TextView) indices[14]
                , (TextView) indices[20]
                , (TextView) indices[19]
                , (TextView) indices[7]
                , (TextView) indices[15]
                , (TextView) indices[17]
                , (TextView) indices[16]
                , (TextView) indices[11]
                , (TextView) indices[18]
                , (TextView) indices[6]
                , (TextView) indices[5]
                , (TextView) indices[13]
                , (TextView) indices[30]
                , (TextView) indices[9]
                , (TextView) indices[23]
                , (TextView) indices[26]
                , (TextView) indices[25]
                , (TextView) indices[24]
                , (View) indices[10]
                , (View) indices[12]
        );
        // Clears the lookup tags that mapBindings used to find each view, now that the views are
        // held in fields.
        this.carouselViewPager2.setTag(null);
        this.pagerIndicator.setTag(null);
        this.nextArrow.setTag(null);
        this.previousArrow.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView1 = (LinearLayout) indices[4];
        this.mboundView1.setTag(null);
        this.tvCarModel.setTag(null);
        this.tvCarModelType.setTag(null);
        this.tvChangeYourCar.setTag(null);
        this.tvComingSoonDesc.setTag(null);
        this.tvComingSoonLabel.setTag(null);
        this.rightText.setTag(null);
        this.tvConciergeDeliveryToYourHome.setTag(null);
        this.tvContract.setTag(null);
        this.tvDistanceLimit.setTag(null);
        this.tvLearnMoreAbout.setTag(null);
        this.tvMaintenance.setTag(null);
        this.tvMonthLabel.setTag(null);
        this.tvMonthlyPrice.setTag(null);
        this.tvMonthlyPriceLabel.setTag(null);
        this.subtitleText.setTag(null);
        this.tvProfilePendingInfo.setTag(null);
        this.tvSignUp.setTag(null);
        this.twentiethText.setTag(null);
        this.timelineView.setTag(null);
        this.topBarView.setTag(null);
        // Storing this binding under the dataBinding tag lets a later lookup from the root view
        // return this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, and it has to stay last: every field must be assigned
        // before the rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 93: the viewModel variable
        if (93 == variableId) {
            ShowroomViewModel viewModel = (ShowroomViewModel) variable;
            // Slot 11 watches the model itself, so its bindable property changes reach
            // onFieldChange with localFieldId 11. Passing a different model moves the listener off
            // the old one.
            updateRegistration(11, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // 0x800 is part of every read and write mask, so a new model makes the next pass
                // reread all values.
                mDirtyFlags |= 0x800L;
            }
            // Notifies observers of this binding that the variable changed, then schedules
            // executeBindings.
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
        // Slots 0 and 5 both observe isComingSoon, and slots 6 and 9 both observe isAvailable.
        // Each registration feeds a different set of views, so each duplicate slot sets its own
        // bit and wakes only its own blocks.
        switch (localFieldId) {
            // Returning true asks for a rebind, and false ignores the event; fieldId 0 treats the
            // whole object as changed. Example: isPreviousPhotoArrowVisible fires on slot 2 with
            // fieldId 0, which sets 0x4, so the next pass enters only the 0x8804 block and updates
            // previousArrow.
            case 0 :
                // viewModel.isComingSoon, read for the book button
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.isBookButtonEnabled
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.isPreviousPhotoArrowVisible
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // viewModel.offersListResult
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // viewModel.isSubscriptionOnHold
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                // viewModel.isComingSoon
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                // viewModel.isAvailable
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                // viewModel.isRoadsideAssisted
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                // viewModel.isProfileStatusPending
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                // viewModel.isAvailable, read for the distance limit
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                // viewModel.isNextPhotoArrowVisible
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                // viewModel itself and its bindable properties
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                else if (fieldId == 15) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                else if (fieldId == 45) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                else if (fieldId == 92) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            // Unknown slots are ignored and ask for no rebind.
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowroomViewModel viewModel = mViewModel;
        boolean viewModelIsAvailableForDistance;
        boolean notComingSoon;
        Drawable backgroundDrawable;
        boolean viewModelIsBookButtonEnabled;
        String offersCountText;
        boolean viewModelIsNextPhotoArrowVisible;
        boolean viewModelIsAvailable;
        boolean viewModelIsProfileStatusPending;
        boolean viewModelIsSubscriptionOnHold;
        boolean viewModelIsComingSoon;
        boolean hasOffers;
        boolean viewModelIsPreviousPhotoArrowVisible;
        String viewModelDistanceLimitText;
        String viewModelCarChangeText;
        String viewModelTrialPeriodText;

        // 0xffff covers every bit that setVariable, invalidateAll and onFieldChange can set; the
        // higher bits are only added later in this pass.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Text reads need a non-null model. With no model the local is null, and that null is
            // what setText receives.
            if ((dirtyFlags & 0xc800L) != 0 && viewModel != null) {
                    // read viewModel.trialPeriodText
                    viewModelTrialPeriodText = viewModel.getTrialPeriodText();
            } else {
                    viewModelTrialPeriodText = null;
            }
            if ((dirtyFlags & 0xa800L) != 0 && viewModel != null) {
                    // read viewModel.distanceLimitText
                    viewModelDistanceLimitText = viewModel.getDistanceLimitText();
            } else {
                    viewModelDistanceLimitText = null;
            }
            // The book button state needs both slot 1 and slot 0 (0x2 and 0x1), since a change in
            // either may change whether the button is enabled.
            if ((dirtyFlags & 0x8803L) != 0) {
                        ObservableBoolean viewModelIsBookButtonEnabled1;
                        if (viewModel != null) {
                            // read viewModel.isBookButtonEnabled
                            viewModelIsBookButtonEnabled1 = viewModel.isBookButtonEnabled();
                        } else {
                            viewModelIsBookButtonEnabled1 = null;
                        }
                        // Re-registering on every read keeps slot 1 on the observable the model
                        // returns now; with a null model the registration is dropped.
                        updateRegistration(1, viewModelIsBookButtonEnabled1);
                        if (viewModelIsBookButtonEnabled1 != null) {
                            // read viewModel.isBookButtonEnabled.get()
                            viewModelIsBookButtonEnabled = viewModelIsBookButtonEnabled1.get();
                        } else {
                            viewModelIsBookButtonEnabled = false;
                        }
                // Records the branch taken: 0x80000 when enabled, 0x40000 when not. Only 0x40000
                // causes isComingSoon to be read below, because an enabled button does not depend
                // on it.
                if((dirtyFlags & 0x8803L) != 0) {
                    if(viewModelIsBookButtonEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                viewModelIsBookButtonEnabled = false;
            }
            if ((dirtyFlags & 0x8804L) != 0) {
                        ObservableBoolean viewModelIsPreviousPhotoArrowVisible1;
                        if (viewModel != null) {
                            // read viewModel.isPreviousPhotoArrowVisible
                            viewModelIsPreviousPhotoArrowVisible1 = viewModel.isPreviousPhotoArrowVisible();
                        } else {
                            viewModelIsPreviousPhotoArrowVisible1 = null;
                        }
                        updateRegistration(2, viewModelIsPreviousPhotoArrowVisible1);
                        if (viewModelIsPreviousPhotoArrowVisible1 != null) {
                            viewModelIsPreviousPhotoArrowVisible = viewModelIsPreviousPhotoArrowVisible1.get();
                        } else {
                            viewModelIsPreviousPhotoArrowVisible = false;
                        }
            } else {
                viewModelIsPreviousPhotoArrowVisible = false;
            }
            // carChangeText depends on 0x1000, the bit for model property 15.
            if ((dirtyFlags & 0x9800L) != 0 && viewModel != null) {
                    // read viewModel.carChangeText
                    viewModelCarChangeText = viewModel.getCarChangeText();
            } else {
                    viewModelCarChangeText = null;
            }
            // Enters on slot 3, the offers LiveData, or on a model change.
            if ((dirtyFlags & 0x8808L) != 0) {
                        LiveData<List<OfferResult>> viewModelOffersListResult;
                        if (viewModel != null) {
                            // read viewModel.offersListResult
                            viewModelOffersListResult = viewModel.getOffersListResult();
                        } else {
                            viewModelOffersListResult = null;
                        }
                        // LiveData has its own registration call, and its change events arrive
                        // only while the binding has a lifecycle owner.
                        updateLiveDataRegistration(3, viewModelOffersListResult);
                        List<OfferResult> viewModelOffersListResultValue;
                        if (viewModelOffersListResult != null) {
                            viewModelOffersListResultValue = viewModelOffersListResult.getValue();
                        } else {
                            viewModelOffersListResultValue = null;
                        }
                        int viewModelOffersListResultSize;
                        boolean viewModelOffersListResultEmpty;
                        // A null LiveData or a null value gives size 0 and empty false, so
                        // hasOffers is true and the count text is "0". An empty list gives
                        // hasOffers false, and three offers give the count text "3".
                        if (viewModelOffersListResultValue != null) {
                            viewModelOffersListResultSize = viewModelOffersListResultValue.size();
                            viewModelOffersListResultEmpty = viewModelOffersListResultValue.isEmpty();
                        } else {
                            viewModelOffersListResultEmpty = false;
                            viewModelOffersListResultSize = 0;
                        }
                        offersCountText = String.valueOf(viewModelOffersListResultSize);
                        hasOffers = !viewModelOffersListResultEmpty;
            } else {
                hasOffers = false;
                offersCountText = null;
            }
            if ((dirtyFlags & 0x8810L) != 0) {
                        ObservableBoolean viewModelIsSubscriptionOnHold1;
                        if (viewModel != null) {
                            // read viewModel.isSubscriptionOnHold
                            viewModelIsSubscriptionOnHold1 = viewModel.isSubscriptionOnHold();
                        } else {
                            viewModelIsSubscriptionOnHold1 = null;
                        }
                        updateRegistration(4, viewModelIsSubscriptionOnHold1);
                        if (viewModelIsSubscriptionOnHold1 != null) {
                            viewModelIsSubscriptionOnHold = viewModelIsSubscriptionOnHold1.get();
                        } else {
                            viewModelIsSubscriptionOnHold = false;
                        }
            } else {
                viewModelIsSubscriptionOnHold = false;
            }
            if ((dirtyFlags & 0x8820L) != 0) {
                        ObservableBoolean viewModelIsComingSoon1;
                        if (viewModel != null) {
                            // read viewModel.isComingSoon
                            viewModelIsComingSoon1 = viewModel.isComingSoon();
                        } else {
                            viewModelIsComingSoon1 = null;
                        }
                        updateRegistration(5, viewModelIsComingSoon1);
                        if (viewModelIsComingSoon1 != null) {
                            viewModelIsComingSoon = viewModelIsComingSoon1.get();
                        } else {
                            viewModelIsComingSoon = false;
                        }
                if((dirtyFlags & 0x8820L) != 0) {
                    if(viewModelIsComingSoon) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                        // One read feeds three outputs: the background of mboundView1 (dark when
                        // coming soon, gray otherwise) and the two opposite visibility flags.
                        backgroundDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelIsComingSoon ? R.drawable.bg_dark_radius_13_5dp : R.drawable.bg_gray_radius_13_5dp);
                        notComingSoon = !viewModelIsComingSoon;
            } else {
                viewModelIsComingSoon = false;
                backgroundDrawable = null;
                notComingSoon = false;
            }
            // 0x88c0 joins slot 6 with slot 7, because maintenance visibility depends on both
            // isAvailable and isRoadsideAssisted.
            if ((dirtyFlags & 0x88c0L) != 0) {
                        ObservableBoolean viewModelIsAvailable1;
                        if (viewModel != null) {
                            // read viewModel.isAvailable
                            viewModelIsAvailable1 = viewModel.isAvailable();
                        } else {
                            viewModelIsAvailable1 = null;
                        }
                        updateRegistration(6, viewModelIsAvailable1);
                        if (viewModelIsAvailable1 != null) {
                            viewModelIsAvailable = viewModelIsAvailable1.get();
                        } else {
                            viewModelIsAvailable = false;
                        }
                // 0x800000 marks available, which makes isRoadsideAssisted be read below; 0x400000
                // marks not available, a case where the roadside value is forced false anyway.
                if((dirtyFlags & 0x88c0L) != 0) {
                    if(viewModelIsAvailable) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                viewModelIsAvailable = false;
            }
            if ((dirtyFlags & 0x8900L) != 0) {
                        ObservableBoolean viewModelIsProfileStatusPending1;
                        if (viewModel != null) {
                            // read viewModel.isProfileStatusPending
                            viewModelIsProfileStatusPending1 = viewModel.isProfileStatusPending();
                        } else {
                            viewModelIsProfileStatusPending1 = null;
                        }
                        updateRegistration(8, viewModelIsProfileStatusPending1);
                        if (viewModelIsProfileStatusPending1 != null) {
                            viewModelIsProfileStatusPending = viewModelIsProfileStatusPending1.get();
                        } else {
                            viewModelIsProfileStatusPending = false;
                        }
            } else {
                viewModelIsProfileStatusPending = false;
            }
            // Reads isAvailable again through slot 9 for the distance limit. The mask also holds
            // 0x2000, so a change to distanceLimitText re-evaluates visibility; 0x200000 then
            // marks available and triggers the emptiness check below.
            if ((dirtyFlags & 0xaa00L) != 0) {
                        ObservableBoolean viewModelIsAvailable2;
                        if (viewModel != null) {
                            // read viewModel.isAvailable
                            viewModelIsAvailable2 = viewModel.isAvailable();
                        } else {
                            viewModelIsAvailable2 = null;
                        }
                        updateRegistration(9, viewModelIsAvailable2);
                        if (viewModelIsAvailable2 != null) {
                            viewModelIsAvailableForDistance = viewModelIsAvailable2.get();
                        } else {
                            viewModelIsAvailableForDistance = false;
                        }
                if((dirtyFlags & 0xaa00L) != 0) {
                    if(viewModelIsAvailableForDistance) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                viewModelIsAvailableForDistance = false;
            }
            if ((dirtyFlags & 0x8c00L) != 0) {
                        ObservableBoolean viewModelIsNextPhotoArrowVisible1;
                        if (viewModel != null) {
                            // read viewModel.isNextPhotoArrowVisible
                            viewModelIsNextPhotoArrowVisible1 = viewModel.isNextPhotoArrowVisible();
                        } else {
                            viewModelIsNextPhotoArrowVisible1 = null;
                        }
                        updateRegistration(10, viewModelIsNextPhotoArrowVisible1);
                        if (viewModelIsNextPhotoArrowVisible1 != null) {
                            viewModelIsNextPhotoArrowVisible = viewModelIsNextPhotoArrowVisible1.get();
                        } else {
                            viewModelIsNextPhotoArrowVisible = false;
                        }
            } else {
                viewModelIsNextPhotoArrowVisible = false;
            }
        } else {
            viewModelIsAvailableForDistance = false;
            viewModelIsAvailable = false;
            notComingSoon = false;
            viewModelIsNextPhotoArrowVisible = false;
            viewModelTrialPeriodText = null;
            viewModelIsPreviousPhotoArrowVisible = false;
            viewModelCarChangeText = null;
            hasOffers = false;
            offersCountText = null;
            viewModelIsComingSoon = false;
            viewModelIsBookButtonEnabled = false;
            backgroundDrawable = null;
            viewModelIsSubscriptionOnHold = false;
            viewModelIsProfileStatusPending = false;
            viewModelDistanceLimitText = null;
        }

        boolean hasDistanceLimitText;
        // Only when the car is available for distance is the text checked, reread from the model
        // when one exists; with no model, the null from above is kept.
        if ((dirtyFlags & 0x200000L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.distanceLimitText
                        viewModelDistanceLimitText = viewModel.getDistanceLimitText();
                    }
                    // A null text counts as non-empty here, so visibility then follows
                    // availability alone; an empty string hides tvDistanceLimit.
                    boolean viewModelDistanceLimitTextEmpty = viewModelDistanceLimitText != null ? viewModelDistanceLimitText.isEmpty() : false;
                    hasDistanceLimitText = !viewModelDistanceLimitTextEmpty;
        } else {
                    hasDistanceLimitText = false;
        }
        boolean viewModelIsComingSoonForBookButton;
        // Reached only when the book button is not enabled. Slot 0 then watches isComingSoon, so a
        // coming-soon change sets 0x1, which lies in the 0x8803 mask, and the button is
        // re-evaluated.
        if ((dirtyFlags & 0x40000L) != 0) {
                    ObservableBoolean viewModelIsComingSoon2;
                    if (viewModel != null) {
                        // read viewModel.isComingSoon
                        viewModelIsComingSoon2 = viewModel.isComingSoon();
                    } else {
                        viewModelIsComingSoon2 = null;
                    }
                    updateRegistration(0, viewModelIsComingSoon2);
                    if (viewModelIsComingSoon2 != null) {
                        viewModelIsComingSoonForBookButton = viewModelIsComingSoon2.get();
                    } else {
                        viewModelIsComingSoonForBookButton = false;
                    }
        } else {
                    viewModelIsComingSoonForBookButton = false;
        }
        boolean viewModelIsRoadsideAssisted;
        // Read only when available; registering slot 7 means a roadside change sets 0x80, which
        // lies in the 0x88c0 mask.
        if ((dirtyFlags & 0x800000L) != 0) {
                    ObservableBoolean viewModelIsRoadsideAssisted1;
                    if (viewModel != null) {
                        // read viewModel.isRoadsideAssisted
                        viewModelIsRoadsideAssisted1 = viewModel.isRoadsideAssisted();
                    } else {
                        viewModelIsRoadsideAssisted1 = null;
                    }
                    updateRegistration(7, viewModelIsRoadsideAssisted1);
                    if (viewModelIsRoadsideAssisted1 != null) {
                        viewModelIsRoadsideAssisted = viewModelIsRoadsideAssisted1.get();
                    } else {
                        viewModelIsRoadsideAssisted = false;
                    }
        } else {
                    viewModelIsRoadsideAssisted = false;
        }
        // Example: enabled false with coming soon true gives true; enabled false with coming soon
        // false gives false; enabled true gives true without coming soon being read.
        long bookButtonFlags = dirtyFlags & 0x8803L;
        boolean bookButtonEnabled;
        if (bookButtonFlags != 0) {
                    // the book button stays enabled when booking is enabled, otherwise only while coming soon
                    bookButtonEnabled = viewModelIsBookButtonEnabled ? true : viewModelIsComingSoonForBookButton;
        } else {
                    bookButtonEnabled = false;
        }
        long distanceLimitFlags = dirtyFlags & 0xaa00L;
        // Visible only when the distance block ran, the car is available and the text check
        // passed; every other case yields false.
        boolean distanceLimitVisible = distanceLimitFlags != 0 ? (viewModelIsAvailableForDistance ? hasDistanceLimitText : false) : false;
        long roadsideFlags = dirtyFlags & 0x88c0L;
        // Roadside stays true only if the availability block ran and reported available; otherwise
        // it is forced false, so tvMaintenance hides.
        if (roadsideFlags == 0 || !viewModelIsAvailable) {
                    viewModelIsRoadsideAssisted = false;
        }
        // Offers set the visibility of the pager, the bottom bar, both model texts, the learn-more
        // text, the timeline and the top bar together, while subtitleText shows the offer count.
        if ((dirtyFlags & 0x8808L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.carouselViewPager2, hasOffers);
            ViewBindingAdaptersKt.setVisible(this.bottomLayout, hasOffers);
            ViewBindingAdaptersKt.setVisible(this.tvCarModel, hasOffers);
            ViewBindingAdaptersKt.setVisible(this.tvCarModelType, hasOffers);
            ViewBindingAdaptersKt.setVisible(this.tvLearnMoreAbout, hasOffers);
            TextViewBindingAdapter.setText(this.subtitleText, offersCountText);
            ViewBindingAdaptersKt.setVisible(this.timelineView, hasOffers);
            ViewBindingAdaptersKt.setVisible(this.topBarView, hasOffers);
        }
        if ((dirtyFlags & 0x8c00L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.nextArrow, viewModelIsNextPhotoArrowVisible);
        }
        if ((dirtyFlags & 0x8804L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.previousArrow, viewModelIsPreviousPhotoArrowVisible);
        }
        // Uses the same 0x8820 mask as the read, so the background and the coming-soon views
        // always change together.
        if ((dirtyFlags & 0x8820L) != 0) {
            mboundView1.setBackground(backgroundDrawable);
            ViewBindingAdaptersKt.setVisible(this.tvComingSoonDesc, viewModelIsComingSoon);
            ViewBindingAdaptersKt.setVisible(this.tvComingSoonLabel, viewModelIsComingSoon);
            ViewBindingAdaptersKt.setVisible(this.rightText, viewModelIsComingSoon);
            ViewBindingAdaptersKt.setVisible(this.tvMonthLabel, notComingSoon);
            ViewBindingAdaptersKt.setVisible(this.tvMonthlyPrice, notComingSoon);
        }
        if ((dirtyFlags & 0x9800L) != 0) {
            TextViewBindingAdapter.setText(this.tvChangeYourCar, viewModelCarChangeText);
        }
        // 0x8840 leaves out 0x80, so a roadside change alone does not touch these four views.
        if ((dirtyFlags & 0x8840L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.tvChangeYourCar, viewModelIsAvailable);
            ViewBindingAdaptersKt.setVisible(this.tvConciergeDeliveryToYourHome, viewModelIsAvailable);
            ViewBindingAdaptersKt.setVisible(this.tvContract, viewModelIsAvailable);
            ViewBindingAdaptersKt.setVisible(this.tvMonthlyPriceLabel, viewModelIsAvailable);
        }
        // tvContract gets its text here but its visibility from isAvailable above; the two masks
        // differ, so each part can change alone.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.tvContract, viewModelTrialPeriodText);
        }
        // The distance text is written on 0xa800, while its visibility uses the wider 0xaa00 mask
        // below, which also includes slot 9.
        if ((dirtyFlags & 0xa800L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistanceLimit, viewModelDistanceLimitText);
        }
        if (distanceLimitFlags != 0) {
            ViewBindingAdaptersKt.setVisible(this.tvDistanceLimit, distanceLimitVisible);
        }
        // Written whenever the availability block ran, so tvMaintenance hides again as soon as the
        // car stops being available.
        if (roadsideFlags != 0) {
            ViewBindingAdaptersKt.setVisible(this.tvMaintenance, viewModelIsRoadsideAssisted);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.tvProfilePendingInfo, viewModelIsProfileStatusPending);
        }
        if (bookButtonFlags != 0) {
            // tvSignUp carries the book button state. It is disabled rather than hidden.
            this.tvSignUp.setEnabled(bookButtonEnabled);
        }
        // twentiethText is shown only while the subscription is on hold.
        if ((dirtyFlags & 0x8810L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.twentiethText, viewModelIsSubscriptionOnHold);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
