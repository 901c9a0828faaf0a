// Stand-in for the card scanner (PayCards recognizer): its scanning screen. A stand-in cannot
// scan a card with the camera, so it closes at once with RESULT_CANCELED and the cancel reason
// "enter the card by hand" (extra "RESULT_CANCEL_REASON" = 2, the scanner's ADD_MANUALLY_PRESSED),
// the result its "enter manually" button gives. It never returns a "RESULT_PAYCARDS_CARD".
// Needs <activity android:name="cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity" /> in the
// app's manifest, as the real library's manifest would add.
package cards.pay.paycardsrecognizer.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ScanCardActivity extends Activity {

    private static final int CANCEL_REASON_ENTER_MANUALLY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("RESULT_CANCEL_REASON", CANCEL_REASON_ENTER_MANUALLY));
        finish();
    }
}
