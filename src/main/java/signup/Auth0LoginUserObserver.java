/*
 * LiveData observer holding a SignUpViewModel. It hands every Result it receives to
 * ViewExtensionsKt.handleResult along with a login success listener and a login error listener.
 */
package signup;

import androidx.lifecycle.Observer;

import app.minodex.ui.nav.Result;

import io.talmebex.flex.presentation.signup.SignUpViewModel;
import io.talmebex.flex.presentation.signup.Auth0LoginSuccessListener;
import io.talmebex.flex.presentation.signup.Auth0LoginErrorListener;

import profile.details.ViewExtensionsKt;

public final class Auth0LoginUserObserver implements Observer<Result> {
    public final SignUpViewModel viewModel;

    public Auth0LoginUserObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Result result) {
        // Both listeners are created anew per change and receive this observer, giving them access
        // to its public viewModel field.
        ViewExtensionsKt.handleResult(result, new Auth0LoginSuccessListener(this), new Auth0LoginErrorListener(this));
    }
}
