/*
 * LiveData observer over a SignUpViewModel. It sends each received Result to
 * ViewExtensionsKt.handleResult along with a sign-in success listener and a sign-in error
 * listener.
 */
package signup;

import androidx.lifecycle.Observer;

import app.minodex.ui.nav.Result;

import io.talmebex.flex.presentation.signup.SignUpViewModel;
import io.talmebex.flex.presentation.signup.SignInCustomerSuccessListener;
import io.talmebex.flex.presentation.signup.SignInCustomerErrorListener;

import profile.details.ViewExtensionsKt;

public final class SignInCustomerObserver implements Observer<Result> {
    public final SignUpViewModel viewModel;

    public SignInCustomerObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Result result) {
        // Listeners are constructed afresh for each change and get this observer, whose public
        // viewModel field they can reach.
        ViewExtensionsKt.handleResult(result, new SignInCustomerSuccessListener(this), new SignInCustomerErrorListener(this));
    }
}
