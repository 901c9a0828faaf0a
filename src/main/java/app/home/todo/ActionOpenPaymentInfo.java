/*
 * Builds the navigation request for the payment info action. Its arguments live in a public map
 * under "cardInfo" and "popDestination", typed getters read them back, and getArguments turns them
 * into a Bundle. Neither constructor fills the map, so callers must put any argument into
 * argumentValues before calling getArguments. equals, hashCode and toString read the same two
 * keys, so equality follows what the Bundle carries.
 */
package app.home.todo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import cards.pay.paycardsrecognizer.sdk.Card;

import java.io.Serializable;
import java.util.HashMap;

public class ActionOpenPaymentInfo implements NavDirections {
    /**
     * Every method here reads this map. An absent key comes back as null through the getters, and
     * getArguments substitutes its own defaults.
     */
    public final HashMap argumentValues;

    /**
     * Copies nothing from the PaymentInfoArgs, so the map starts empty, as with the no-argument
     * constructor.
     */
    public ActionOpenPaymentInfo(PaymentInfoArgs paymentInfoArgs) {
        this.argumentValues = new HashMap();
    }

    public ActionOpenPaymentInfo() {
        this.argumentValues = new HashMap();
    }

    public Card getCardInfo() {
        return (Card) this.argumentValues.get("cardInfo");
    }

    public String getPopDestination() {
        return (String) this.argumentValues.get("popDestination");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionOpenPaymentInfo.class == obj.getClass()) {
            ActionOpenPaymentInfo actionOpenPaymentInfo = (ActionOpenPaymentInfo) obj;
            // A key stored with a null value is not equal to an absent key, even though both read
            // back as null through getCardInfo.
            if (this.argumentValues.containsKey("cardInfo") != actionOpenPaymentInfo.argumentValues.containsKey("cardInfo")) {
                return false;
            }
            if (getCardInfo() == null ? actionOpenPaymentInfo.getCardInfo() == null : getCardInfo().equals(actionOpenPaymentInfo.getCardInfo())) {
                return this.argumentValues.containsKey("popDestination") == actionOpenPaymentInfo.argumentValues.containsKey("popDestination") && (getPopDestination() == null ? actionOpenPaymentInfo.getPopDestination() == null : getPopDestination().equals(actionOpenPaymentInfo.getPopDestination()));
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_open_payment_info;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentValues.containsKey("cardInfo")) {
            Card card = (Card) this.argumentValues.get("cardInfo");
            // A null card takes the Parcelable branch because casting null always succeeds. So a
            // key that is present but null is written as a null Parcelable and never reaches the
            // Serializable check or the exception.
            if (Parcelable.class.isAssignableFrom(Card.class) || card == null) {
                bundle.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(Card.class)) {
                bundle.putSerializable("cardInfo", (Serializable) Serializable.class.cast(card));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(Card.class);
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        } else {
            // A missing card is written as null. A missing destination is written as an empty
            // string below.
            bundle.putSerializable("cardInfo", null);
        }
        if (this.argumentValues.containsKey("popDestination")) {
            bundle.putString("popDestination", (String) this.argumentValues.get("popDestination"));
        } else {
            bundle.putString("popDestination", "");
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // With both arguments null the result is ((0 + 31) * 31 + 0) * 31 + actionId, which is
        // 29791 plus the action id.
        return ((((getCardInfo() != null ? getCardInfo().hashCode() : 0) + 31) * 31) + (getPopDestination() != null ? getPopDestination().hashCode() : 0)) * 31 + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionOpenPaymentInfo(actionId=");
        sb.append(getActionId());
        sb.append("){cardInfo=");
        sb.append(getCardInfo());
        sb.append(", popDestination=");
        sb.append(getPopDestination());
        sb.append("}");
        return sb.toString();
    }
}
