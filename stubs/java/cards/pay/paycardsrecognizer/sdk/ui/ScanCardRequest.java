// Stand-in for the card scanner (PayCards recognizer): the options of a scan, passed to
// ScanCardActivity under "cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity.SCAN_CARD_REQUEST".
package cards.pay.paycardsrecognizer.sdk.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanCardRequest implements Parcelable {

    private final boolean soundEnabled;
    private final boolean scanExpirationDateEnabled;
    private final boolean scanCardHolderEnabled;
    private final boolean grabCardImageEnabled;

    public ScanCardRequest(boolean soundEnabled, boolean scanExpirationDateEnabled, boolean scanCardHolderEnabled, boolean grabCardImageEnabled) {
        this.soundEnabled = soundEnabled;
        this.scanExpirationDateEnabled = scanExpirationDateEnabled;
        this.scanCardHolderEnabled = scanCardHolderEnabled;
        this.grabCardImageEnabled = grabCardImageEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(soundEnabled ? 1 : 0);
        dest.writeInt(scanExpirationDateEnabled ? 1 : 0);
        dest.writeInt(scanCardHolderEnabled ? 1 : 0);
        dest.writeInt(grabCardImageEnabled ? 1 : 0);
    }

    public static final Creator<ScanCardRequest> CREATOR = new Creator<ScanCardRequest>() {
        @Override
        public ScanCardRequest createFromParcel(Parcel in) {
            return new ScanCardRequest(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ScanCardRequest[] newArray(int size) {
            return new ScanCardRequest[size];
        }
    };
}
