/*
 * Reads the fragment's two arguments out of a Bundle into a map: a recognized Card and a
 * popDestination string. It also gives equality, hashing and text over them. Only fromBundle fills
 * the map. After it runs, cardInfo may be null but popDestination is never null.
 */
package app.presentation.signup;

import android.os.Bundle;
import android.os.Parcelable;

import cards.pay.paycardsrecognizer.sdk.Card;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentInformationFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A missing cardInfo is stored as null and a missing popDestination as an empty string. A
     * popDestination key that is present but null throws IllegalArgumentException.
     */
    public static PaymentInformationFragmentArgs fromBundle(Bundle bundle) {
        PaymentInformationFragmentArgs __result = new PaymentInformationFragmentArgs();
        // The bundle is given this class's loader so that it can rebuild a Card object when
        // unparcelling.
        bundle.setClassLoader(PaymentInformationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cardInfo")) {
            Card cardInfo;
            // The type check runs only when the key is present. It throws
            // UnsupportedOperationException when Card is neither Parcelable nor Serializable,
            // since a bundle could not carry such an object.
            if (!Parcelable.class.isAssignableFrom(Card.class) && !Serializable.class.isAssignableFrom(Card.class)) {
                throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The bundle returns an untyped object, so a value of another type under cardInfo
            // fails here with ClassCastException.
            cardInfo = (Card) bundle.get("cardInfo");
            __result.arguments.put("cardInfo", cardInfo);
        } else {
            __result.arguments.put("cardInfo", null);
        }
        if (bundle.containsKey("popDestination")) {
            String popDestination;
            popDestination = bundle.getString("popDestination");
            if (popDestination == null) {
                throw new IllegalArgumentException("Argument \"popDestination\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("popDestination", popDestination);
        } else {
            __result.arguments.put("popDestination", "");
        }
        return __result;
    }

    public Card getCardInfo() {
        return (Card) arguments.get("cardInfo");
    }

    public String getPopDestination() {
        return (String) arguments.get("popDestination");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PaymentInformationFragmentArgs.class != object.getClass()) {
            return false;
        }
        PaymentInformationFragmentArgs that = (PaymentInformationFragmentArgs) object;
        // Key presence is compared before each value, so an absent key and a key mapped to null
        // are not equal.
        if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
            return false;
        }
        if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
            return false;
        }
        if (arguments.containsKey("popDestination") != that.arguments.containsKey("popDestination")) {
            return false;
        }
        if (getPopDestination() != null ? !getPopDestination().equals(that.getPopDestination()) : that.getPopDestination() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null card contributes 0, so a cardless instance hashes to 961 plus the destination's
        // hash, since 31 times (31 times 1 plus 0) is 961.
        result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
        result = 31 * result + (getPopDestination() != null ? getPopDestination().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text embeds the card's own toString output alongside the destination.
        return "PaymentInformationFragmentArgs{"
                + "cardInfo=" + getCardInfo()
                + ", popDestination=" + getPopDestination()
                + "}";
    }
}
