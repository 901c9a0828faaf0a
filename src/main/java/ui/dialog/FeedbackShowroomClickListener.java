/*
 * On click, opens WebViewActivity on the showroom feedback address and then dismisses the dialog.
 * The activity is started before the dismissal.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.presentation.main.MainActivity;
import io.talmebex.flex.presentation.web.WebViewActivity;

public final class FeedbackShowroomClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public FeedbackShowroomClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        // The address comes from a string resource under the URL_KEY extra. It is read on every
        // click, so it follows the activity's current configuration.
        intent.putExtra("URL_KEY", this.activity.getString(R.string.ShowroomFeedbackURL));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
