/*
 * Declares six remote update calls in the Kotlin suspend form: each takes its inputs plus a
 * Continuation, returns Object so it can signal suspension, and delivers a Result of Unit, which
 * reports success or failure with no payload.
 */
package app.data.delivery;

import app.minodex.ui.nav.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DeliveryRemoteDataSource {
    Object updateContact(String email, String phone, Continuation<? super Result<Unit>> continuation);

    Object uploadProfilePhoto(String photo, Continuation<? super Result<Unit>> continuation);

    /**
     * Date and time are passed as plain strings.
     */
    Object saveDeliveryDetails(boolean isDefault, String addressLine1, String addressLine2, String city, String postcode, String date, String time, Continuation<? super Result<Unit>> continuation);

    Object saveNotificationSettings(boolean email, boolean sms, boolean push, Continuation<? super Result<Unit>> continuation);

    Object updatePassword(String oldPassword, String newPassword, Continuation<? super Result<Unit>> continuation);

    Object verifyCode(String code, Continuation<? super Result<Unit>> continuation);
}
