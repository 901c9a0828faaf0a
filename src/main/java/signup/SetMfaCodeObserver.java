/*
 * LiveData observer wrapping a SignUpViewModel. It passes each Result to
 * ViewExtensionsKt.handleResult together with an MFA-code success listener and an MFA-code error
 * listener.
 */
package signup;

import androidx.lifecycle.Observer;

import app.minodex.ui.nav.Result;

import io.talmebex.flex.presentation.signup.SignUpViewModel;
import io.talmebex.flex.presentation.signup.SetMfaCodeSuccessListener;
import io.talmebex.flex.presentation.signup.SetMfaCodeErrorListener;

import profile.details.ViewExtensionsKt;

public final class SetMfaCodeObserver implements Observer<Result> {
    public final SignUpViewModel viewModel;

    public SetMfaCodeObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Result result) {
        // A new pair of listeners is built on each change, both given this observer and so able to
        // reach viewModel.
        ViewExtensionsKt.handleResult(result, new SetMfaCodeSuccessListener(this), new SetMfaCodeErrorListener(this));
    }
}
