package signup;

import androidx.lifecycle.Observer;

import app.minodex.ui.nav.Result2;

import io.talmebex.flex.presentation.signup.SignUpViewModel;
import io.talmebex.flex.presentation.signup.SignUpViewModel$listenAuth0CreateUser$1$1;
import io.talmebex.flex.presentation.signup.SignUpViewModel$listenAuth0CreateUser$1$2;

import profile.details.ViewExtensionsKt;

/**
 * LiveData observer for the Auth0 create-user result. It passes each Result2 to handleResult with
 * two SignUpViewModel callbacks.
 */
public final class Auth0CreateUserObserver<T> implements Observer<Result2> {
    public final SignUpViewModel viewModel;

    public Auth0CreateUserObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Result2 result) {
        // Both callbacks are created anew on every change, and each is given this observer.
        ViewExtensionsKt.handleResult(result, new SignUpViewModel$listenAuth0CreateUser$1$1(this), new SignUpViewModel$listenAuth0CreateUser$1$2(this));
    }
}
