/*
 * Declares the account operations the app runs against its backend: login, registration, user
 * checks, sign-in, email binding, password reset, profile update and phone verification. Each
 * method follows the Kotlin suspend-function calling convention, taking a Continuation and
 * returning Object. Every one completes with a Result<Unit>, so callers learn only whether it
 * succeeded or failed.
 */
package app.data.remote.api;

import app.minodex.ui.nav.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthRepository {
    Object login(String usernameOrEmail, String password, String userCode, Continuation<? super Result<Unit>> continuation);

    Object register(String username, String firstName, String lastName, String phoneNumber, String selectedOfferId, Continuation<? super Result<Unit>> continuation);

    Object checkUserExists(String username, Continuation<? super Result<Unit>> continuation);

    Object signInCustomer(boolean completeSignUp, Continuation<? super Result<Unit>> continuation);

    Object bindEmail(String email, String bindCode, Continuation<? super Result<Unit>> continuation);

    Object requestPasswordReset(String email, Continuation<? super Result<Unit>> continuation);

    Object updateProfile(String username, String email, String password, String phoneNumber, Continuation<? super Result<Unit>> continuation);

    Object verifyPhone(String firstName, String lastName, String phoneNumber, String selectedOfferId, Continuation<? super Result<Unit>> continuation);
}
