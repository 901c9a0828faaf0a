/*
 * Holds the state of a profile photo screen: the upload use case and the analytics tracker passed
 * to its constructor, and photoResult, created as an empty MutableLiveData with no value until
 * something sets it.
 */
package app.profile.photo;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.domain.customer.profile.UploadProfilePhotoUseCase;
import app.minodex.ui.nav.Event;

import io.talmebex.flex.base.BaseViewModel;

import kotlin.Unit;

public final class ProfilePhotoViewModel extends BaseViewModel {
    public final UploadProfilePhotoUseCase updateProfilePhotoUseCase;
    public final AnalyticsTracker analyticHelper;
    public final MutableLiveData<Event<Unit>> photoResult;

    public ProfilePhotoViewModel(
            UploadProfilePhotoUseCase updateProfilePhotoUseCase,
            AnalyticsTracker analyticHelper
    ) {
        this.updateProfilePhotoUseCase = updateProfilePhotoUseCase;
        this.analyticHelper = analyticHelper;
        this.photoResult = new MutableLiveData<>();
    }
}
