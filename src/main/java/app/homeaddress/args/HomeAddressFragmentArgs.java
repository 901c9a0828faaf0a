/*
 * Turns a navigation Bundle into the four card strings and hands each back through its own getter.
 * fromBundle is the only code that fills the map, so an instance made with the default constructor
 * has no entries and every getter returns null.
 */
package app.homeaddress.args;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Navigation arguments of the home address screens: the card fields sent by
 * ActionNavigateToHomeAddress. A missing key reads as "".
 */
public class HomeAddressFragmentArgs {
    /**
     * Keyed by the Bundle key names; after fromBundle it holds exactly those four keys, each with
     * a non-null value.
     */
    private final HashMap<String, String> arguments = new HashMap<>();

    public static HomeAddressFragmentArgs fromBundle(Bundle bundle) {
        HomeAddressFragmentArgs result = new HomeAddressFragmentArgs();
        bundle.setClassLoader(HomeAddressFragmentArgs.class.getClassLoader());
        for (String key : new String[]{"cardNumber", "cardHolderName", "cardExpiryDate", "cardCvv"}) {
            // An absent key becomes "". A key that is present but holds null reaches the check
            // below and throws.
            String value = bundle.containsKey(key) ? bundle.getString(key) : "";
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put(key, value);
        }
        return result;
    }

    public String getCardNumber() {
        return arguments.get("cardNumber");
    }

    public String getCardHolderName() {
        return arguments.get("cardHolderName");
    }

    public String getCardExpiryDate() {
        return arguments.get("cardExpiryDate");
    }

    public String getCardCvv() {
        return arguments.get("cardCvv");
    }
}
