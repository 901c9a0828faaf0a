/*
 * A Runnable that carries an action code and an untyped target, and casts the target to the type
 * that code expects when run.
 */
package unnamed;

import android.view.View;

import app.auth.storage.AuthStorage;
import app.ui.binding.DialogGettingStartedBinding;
import app.minodex.lexus.com.minodex.R;

   /**
    * Runs one of two dialog actions chosen by {@code action}: 0 moves the onboarding dialog
    * to its last page, 1 records that the getting-started dialog was shown and dismisses it.
    */
   public final class DialogAction implements Runnable {
        public final int action;
        /**
         * Holds a DialogGettingStartedBinding for action 0 and an AlertDialog for action 1; any
         * other pairing fails with a ClassCastException in run.
         */
        public final Object target;

        @Override
        public final void run() {
            int action = this.action;
            if (action != 0) {
                if (action != 1) {
                    // Throwing null raises a NullPointerException, so any action code other than 0
                    // or 1 ends run with that exception.
                    throw null;
                }
                AuthStorage storage = AuthStorage.Companion;
                // The shown flag is written before the dismiss, so it is stored even if the
                // dismiss fails.
                AuthStorage.writeBoolean("is_showroom_getting_started_dialog_was_shown",
                        true);
                        ((android.app.AlertDialog) target).dismiss();
                return;
            }

            ((DialogGettingStartedBinding) target).titleText
                    .setText(R.string.OnboardingDialogSelectModelAndSignUp);
                    ((DialogGettingStartedBinding) target).descriptionText
                    .setText(R.string.OnboardingDialogDescription2);
                    ((DialogGettingStartedBinding) target).onboardingImage
                    .setImageResource(R.drawable.img_onboarding_dialog_2);
            // Showing the get-started button and hiding the next button makes this last page end
            // the onboarding instead of advancing it.
            View getStartedButton = ((DialogGettingStartedBinding) target).getStartedButton;
            getStartedButton.setVisibility(View.VISIBLE);
            View nextButton = ((DialogGettingStartedBinding) target).nextButton;
            nextButton.setVisibility(View.GONE);
        }

        public DialogAction(final int paramInt, final Object object) {
            this.action = paramInt;

            this.target = object;
        }
    }
