package signup;

import androidx.lifecycle.Observer;

import app.minodex.ui.nav.Result2;

import io.talmebex.flex.presentation.signup.SignUpViewModel;
import io.talmebex.flex.presentation.signup.SignUpViewModel$listenSignInCustomer$1$1;
import io.talmebex.flex.presentation.signup.SignUpViewModel$listenSignInCustomer$1$2;

import profile.details.ViewExtensionsKt;

/**
 * LiveData observer for the sign-in-customer result. It passes each Result2 to handleResult with
 * two SignUpViewModel callbacks.
 */
public final class SignInCustomerObserver<T> implements Observer<Result2> {
    public final SignUpViewModel viewModel;

    public SignInCustomerObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Result2 result) {
        // Both callbacks are created anew on every change, and each is given this observer.
        ViewExtensionsKt.handleResult(result, new SignUpViewModel$listenSignInCustomer$1$1(this), new SignUpViewModel$listenSignInCustomer$1$2(this));
    }
}
