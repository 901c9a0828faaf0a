package app.presentation.signup;

import androidx.lifecycle.MutableLiveData;

import io.talmebex.flex.base.BasePaymentViewModel;

import app.minodex.ui.nav.Event;

import app.usecase.payment.AddPaymentSourceUseCase;
import app.usecase.payment.GetPaymentSourcesUseCase;
import app.domain.customer.profile.UpdateProfileAddressUseCase;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PaymentViewModel extends BasePaymentViewModel {
    public final MutableLiveData<Event<Unit>> paymentIntentResult = new MutableLiveData<>();

    /**
     * Canonical name of the screen that opened the card entry; it decides where a saved card leads.
     */
    public String popDestination = "";

    /**
     * Code of the country picked on the card entry screens.
     */
    public String countryCode = "";

    /**
     * Inverts the yourAddressChecked flag on each call.
     */
    public final void toggleCardSaved() {
        this.setYourAddressChecked(!this.getYourAddressChecked());
    }

    public final void submitPayment() {
        // successPayment is set when validation fails, and once it is set the payment below is not
        // started. It never reflects the outcome of the payment.
        boolean successPayment = false;
        if (!this.validate()) {
            this.setWasError(true);
            successPayment = true;
        }

        if (!successPayment) {
            // Progress is shown before setupPaymentIntent is launched in the view model's scope.
            this.showProgress();
            this.setupPaymentIntent();
        }

    }

    public final void validateCardDetails() {
        // The home address is valid only when none of its fields is blank
        boolean isHomeValid = !(StringsKt.isBlank(this.getAddressLine1Home()) || StringsKt.isBlank(this.getCityHome()) || StringsKt.isBlank(this.getPostcodeHome()) || StringsKt.isBlank(this.getCountryHome()));
        // On failure, only the home error flag is set and nothing is uploaded. uploadPayment runs
        // only when all four fields are non-blank.
        if (!isHomeValid) {
            this.setWasHomeError(true);
        } else {
            this.uploadPayment();
        }
    }

    public PaymentViewModel(AddPaymentSourceUseCase addPaymentSourceUseCase, UpdateProfileAddressUseCase updateProfileAddressUseCase, GetPaymentSourcesUseCase setupPaymentIntentUseCase) {
        super(addPaymentSourceUseCase, updateProfileAddressUseCase, setupPaymentIntentUseCase);
    }
}
