// Stand-in for the payment SDK (Stripe Android <= 12). It reaches no payment service:
// - createPaymentMethod checks the card the way the service would (number length and Luhn sum,
//   expiry month and date, CVC length) and answers a PaymentMethod "pm_..." or a CardException;
//   its id carries the card and billing details (see methodId), which the server stand-in reads back;
// - confirmSetupIntent delivers its outcome to the fragment's onActivityResult (request code
//   SETUP_REQUEST_CODE), which hands it to onSetupResult, as the real SDK's confirmation screen does.
//   The outcome is "not confirmed" (onError with a CardException "card_declined") unless a test has
//   called the test hook Stripe.setConfirmsForTests(true) before the confirmation.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.exception.CardException;
import com.stripe.android.model.Address;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;

public class Stripe {

    public static final int SETUP_REQUEST_CODE = 50001;

    private static final String EXTRA_CLIENT_SECRET = "com.stripe.android.client_secret";
    private static final String EXTRA_PAYMENT_METHOD_ID = "com.stripe.android.payment_method_id";
    private static final String EXTRA_CONFIRMED = "com.stripe.android.confirmed";

    private static volatile boolean confirmsForTests = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Test hook: whether confirmSetupIntent confirms (true) or answers "not confirmed" (false, the default). */
    public static void setConfirmsForTests(boolean confirms) {
        confirmsForTests = confirms;
    }

    public Stripe(Context context, String publishableKey) {
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request.");
        }
        if (publishableKey.startsWith("sk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: You are using a secret key instead of a publishable one.");
        }
    }

    /** Checks the card and answers (on the main thread) a new payment method or a CardException. */
    public void createPaymentMethod(PaymentMethodCreateParams params, final ApiResultCallback<PaymentMethod> callback) {
        final PaymentMethodCreateParams.Card card = params.card;
        final CardException error = check(card);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onError(error);
                    return;
                }
                String digits = digits(card.number);
                CardBrand brand = CardBrand.Companion.fromCardNumber(digits);
                String last4 = digits.substring(digits.length() - 4);
                callback.onSuccess(new PaymentMethod(methodId(params, brand, last4), brand, last4));
            }
        });
    }

    /** Confirms the SetupIntent; the outcome reaches fragment.onActivityResult, then onSetupResult. */
    public void confirmSetupIntent(final Fragment fragment, ConfirmSetupIntentParams params) {
        final Intent data = new Intent()
                .putExtra(EXTRA_CLIENT_SECRET, params.getClientSecret())
                .putExtra(EXTRA_PAYMENT_METHOD_ID, params.getPaymentMethodId())
                .putExtra(EXTRA_CONFIRMED, confirmsForTests
                        && !isBlank(params.getClientSecret()) && !isBlank(params.getPaymentMethodId()));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(SETUP_REQUEST_CODE, Activity.RESULT_OK, data);
                }
            }
        });
    }

    /**
     * Reads a confirmation outcome from an activity result. Returns false (and calls nothing) when
     * the result is not one; else calls onSuccess for a confirmed SetupIntent or onError.
     */
    public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback) {
        if (requestCode != SETUP_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_CONFIRMED)) {
            return false;
        }
        if (!data.getBooleanExtra(EXTRA_CONFIRMED, false)) {
            callback.onError(new CardException("Your card was declined.", "card_declined", null));
            return true;
        }
        String secret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        int cut = secret.indexOf("_secret_");
        callback.onSuccess(new SetupIntentResult(new SetupIntent(cut > 0 ? secret.substring(0, cut) : secret,
                secret, data.getStringExtra(EXTRA_PAYMENT_METHOD_ID), "succeeded")));
        return true;
    }

    private static CardException check(PaymentMethodCreateParams.Card card) {
        String number = digits(card.number);
        if (number.length() < 12 || number.length() > 19 || !luhn(number)) {
            return new CardException("Your card number is incorrect.", "invalid_number", "number");
        }
        Integer month = card.expiryMonth;
        if (month == null || month < 1 || month > 12) {
            return new CardException("Your card's expiration month is invalid.", "invalid_expiry_month", "exp_month");
        }
        Integer year = card.expiryYear;
        if (year != null && year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        if (year == null || year < thisYear || year > thisYear + 50
                || (year == thisYear && month < now.get(Calendar.MONTH) + 1)) {
            return new CardException("Your card's expiration year is invalid.", "invalid_expiry_year", "exp_year");
        }
        String cvc = card.cvc == null ? "" : card.cvc.trim();
        int cvcLength = CardBrand.Companion.fromCardNumber(number) == CardBrand.AmericanExpress ? 4 : 3;
        if (cvc.length() != cvcLength || !digits(cvc).equals(cvc)) {
            return new CardException("Your card's security code is invalid.", "invalid_cvc", "cvc");
        }
        return null;
    }

    /**
     * "pm_" + URL-safe base64 of {"card": {brand, last4, exp_month, exp_year}, "billing_details":
     * {name, address: {line1, line2, city, state, postal_code, country}}}: the card as the server
     * stand-in answers it (add_customer_payment_method reads it back from the id).
     */
    private static String methodId(PaymentMethodCreateParams params, CardBrand brand, String last4) {
        PaymentMethod.BillingDetails billing = params.billingDetails;
        Address a = billing == null ? null : billing.address;
        int year = params.card.expiryYear < 100 ? params.card.expiryYear + 2000 : params.card.expiryYear;
        try {
            JSONObject json = new JSONObject()
                    .put("card", new JSONObject().put("brand", brand.getCode()).put("last4", last4)
                            .put("exp_month", params.card.expiryMonth).put("exp_year", year))
                    .put("billing_details", new JSONObject().put("name", billing == null ? null : billing.name)
                            .put("address", a == null ? null : new JSONObject().put("line1", a.line1).put("line2", a.line2)
                                    .put("city", a.city).put("state", a.state).put("postal_code", a.postalCode)
                                    .put("country", a.country)));
            return "pm_" + Base64.getUrlEncoder().withoutPadding().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
