/*
 * LiveData observer, built around a SignUpViewModel, that forwards each Result it receives to
 * ViewExtensionsKt.handleResult. It passes a create-user success listener and a create-user error
 * listener along with the Result.
 */
package signup;

import androidx.lifecycle.Observer;

import app.minodex.ui.nav.Result;

import io.talmebex.flex.presentation.signup.SignUpViewModel;
import io.talmebex.flex.presentation.signup.Auth0CreateUserSuccessListener;
import io.talmebex.flex.presentation.signup.Auth0CreateUserErrorListener;

import profile.details.ViewExtensionsKt;

public final class Auth0CreateUserObserver implements Observer<Result> {
    public final SignUpViewModel viewModel;

    public Auth0CreateUserObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Result result) {
        // Fresh listeners are made on every change. Each gets this observer, through which the
        // public viewModel field is reachable.
        ViewExtensionsKt.handleResult(result, new Auth0CreateUserSuccessListener(this), new Auth0CreateUserErrorListener(this));
    }
}
