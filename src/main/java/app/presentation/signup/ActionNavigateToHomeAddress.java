/*
 * Navigation directions to the home address destination. They carry up to five string arguments in
 * a public map: card number, holder name, expiry date, CVV and pop destination. Both constructors
 * leave the map empty. The getters read it, and getArguments copies it into a fresh Bundle. The
 * equals, hashCode and toString methods all work over the same five keys.
 */
package app.presentation.signup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import java.util.HashMap;

public class ActionNavigateToHomeAddress implements NavDirections {
    /**
     * Keys are argument names. Values must be strings, because every getter and getArguments casts
     * them to String.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Builds directions with an empty argument map, just like the no-argument constructor.
     */
    public ActionNavigateToHomeAddress(EmptyArgs emptyArgs) {
    }

    public ActionNavigateToHomeAddress() {
    }

    /**
     * Each getter returns null for a key never put in the map, while getArguments sends an empty
     * string for that key.
     */
    public String getCardCvv() {
        return (String) arguments.get("cardCvv");
    }

    public String getCardExpiryDate() {
        return (String) arguments.get("cardExpiryDate");
    }

    public String getCardHolderName() {
        return (String) arguments.get("cardHolderName");
    }

    public String getCardNumber() {
        return (String) arguments.get("cardNumber");
    }

    public String getPopDestination() {
        return (String) arguments.get("popDestination");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionNavigateToHomeAddress.class != object.getClass()) {
            return false;
        }
        ActionNavigateToHomeAddress that = (ActionNavigateToHomeAddress) object;
        // For each argument, key presence is checked before the value. So an absent key and a key
        // mapped to null count as different, even though both getters return null.
        if (arguments.containsKey("cardNumber") != that.arguments.containsKey("cardNumber")) {
            return false;
        }
        if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) {
            return false;
        }
        if (arguments.containsKey("cardHolderName") != that.arguments.containsKey("cardHolderName")) {
            return false;
        }
        if (getCardHolderName() != null ? !getCardHolderName().equals(that.getCardHolderName()) : that.getCardHolderName() != null) {
            return false;
        }
        if (arguments.containsKey("cardExpiryDate") != that.arguments.containsKey("cardExpiryDate")) {
            return false;
        }
        if (getCardExpiryDate() != null ? !getCardExpiryDate().equals(that.getCardExpiryDate()) : that.getCardExpiryDate() != null) {
            return false;
        }
        if (arguments.containsKey("cardCvv") != that.arguments.containsKey("cardCvv")) {
            return false;
        }
        if (getCardCvv() != null ? !getCardCvv().equals(that.getCardCvv()) : that.getCardCvv() != null) {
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
        result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
        result = 31 * result + (getCardHolderName() != null ? getCardHolderName().hashCode() : 0);
        result = 31 * result + (getCardExpiryDate() != null ? getCardExpiryDate().hashCode() : 0);
        result = 31 * result + (getCardCvv() != null ? getCardCvv().hashCode() : 0);
        result = 31 * result + (getPopDestination() != null ? getPopDestination().hashCode() : 0);
        // The action id is folded in last. With all five keys absent, the running value goes 31,
        // 961, 29791, 923521, 28629151 and reaches 887503681 before the action id is added. The
        // sum wraps on int overflow.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavigateToHomeAddressFragment(actionId=" + getActionId() + "){"
                + "cardNumber=" + getCardNumber()
                + ", cardHolderName=" + getCardHolderName()
                + ", cardExpiryDate=" + getCardExpiryDate()
                + ", cardCvv=" + getCardCvv()
                + ", popDestination=" + getPopDestination()
                + "}";
    }

    @Override
    public int getActionId() {
        // Always the same resource id, so every instance of these directions targets one
        // navigation action.
        return R.id.action_navigate_to_homeAddressFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, and all five keys are always written to it. An
        // absent key becomes an empty string, so the destination never sees a missing argument.
        Bundle __result = new Bundle();
        if (arguments.containsKey("cardNumber")) {
            String cardNumber;
            cardNumber = (String) arguments.get("cardNumber");
            __result.putString("cardNumber", cardNumber);
        } else {
            __result.putString("cardNumber", "");
        }
        if (arguments.containsKey("cardHolderName")) {
            String cardHolderName;
            cardHolderName = (String) arguments.get("cardHolderName");
            __result.putString("cardHolderName", cardHolderName);
        } else {
            __result.putString("cardHolderName", "");
        }
        if (arguments.containsKey("cardExpiryDate")) {
            String cardExpiryDate;
            cardExpiryDate = (String) arguments.get("cardExpiryDate");
            __result.putString("cardExpiryDate", cardExpiryDate);
        } else {
            __result.putString("cardExpiryDate", "");
        }
        if (arguments.containsKey("cardCvv")) {
            String cardCvv;
            cardCvv = (String) arguments.get("cardCvv");
            __result.putString("cardCvv", cardCvv);
        } else {
            __result.putString("cardCvv", "");
        }
        if (arguments.containsKey("popDestination")) {
            String popDestination;
            popDestination = (String) arguments.get("popDestination");
            __result.putString("popDestination", popDestination);
        } else {
            __result.putString("popDestination", "");
        }
        return __result;
    }
}
