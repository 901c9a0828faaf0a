/*
 * Runs one of four actions for the terms-disagreed dialog, chosen by the index given at
 * construction, with target as the dialog that carries them out: going back, opening the dialer,
 * composing an e-mail, or opening a WhatsApp link. Contact details come from string resources read
 * through the dialog.
 */
package io.talmebex.flex.presentation.termsconditions;

import android.content.Intent;
import android.net.Uri;

import app.minodex.lexus.com.minodex.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

public final class DisagreedDialogClickAction implements Runnable {
    // 0: back, 1: phone, 2: e-mail, 3: WhatsApp
    public final int index;
    public final Object target;

    @Override
    public final void run() {
        switch (index) {
            case 0:
                NavHostFragment.findNavController(((OurTermsDisagreedFragmentDialog) target)).navigateUp();
                return;
            case 1:
                String contactUsPhone = ((OurTermsDisagreedFragmentDialog) target).getString(R.string.SpeakToSomeoneContactPhone);
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                final Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contactUsPhone, null));
                ((OurTermsDisagreedFragmentDialog) target).startActivity(telIntent);
                return;
            case 2:
                String emailId = ((OurTermsDisagreedFragmentDialog) target).getString(R.string.SpeakToSomeoneContactEmail);
                // The mailto URI addresses the e-mail, and wrapping the intent in a chooser lets
                // the user pick the mail app, with the chooser title taken from a string resource.
                final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailId, null));
                ((OurTermsDisagreedFragmentDialog) target).startActivity(Intent.createChooser(emailIntent, ((OurTermsDisagreedFragmentDialog) target).getString(R.string.label_send_email_chooser)));
                return;
            case 3:
                String whatsapp = ((OurTermsDisagreedFragmentDialog) target).getString(R.string.SpeakToSomeoneContactWhatsapp);
                // strip spaces and the leading plus from the number
                String url = "https://wa.me/" + (
                        StringsKt.replace(
                                StringsKt.replace(whatsapp, " ", "", false), "+", "", false));
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                ((OurTermsDisagreedFragmentDialog) target).startActivity(whatsappIntent);
                return;
            default:
                // Any index other than 0 to 3 throws a NullPointerException when run.
                throw null;
        }
    }

    /**
     * target must be an OurTermsDisagreedFragmentDialog; every case casts it, so any other type
     * fails with ClassCastException when run.
     */
    public DisagreedDialogClickAction(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
