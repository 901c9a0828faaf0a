/*
 * Turns a navigation argument Bundle into a typed holder for an offer id, two image strings and an
 * integer price, kept in a raw HashMap under the same names the Bundle uses. fromBundle is the way
 * to fill it: it writes every one of the four keys, using a default where the Bundle lacks one, so
 * the getters can then read any of them. equals, hashCode and toString all go through the getters,
 * so two holders built from Bundles with the same values compare equal.
 */
package app.delivery.dialog;

import android.os.Bundle;

import java.util.HashMap;

public class ArrangeDeliveryDialogFragmentArgs {
    /**
     * Public map that every getter, equals and hashCode read; whatever fromBundle stores here is
     * what they see.
     */
    public final HashMap arguments = new HashMap();

    public ArrangeDeliveryDialogFragmentArgs() {
    }

    public static app.delivery.dialog.ArrangeDeliveryDialogFragmentArgs fromBundle(Bundle bundle) {
        app.delivery.dialog.ArrangeDeliveryDialogFragmentArgs __result = new app.delivery.dialog.ArrangeDeliveryDialogFragmentArgs();
        // Sets the class loader before any read, so values that need unmarshalling resolve against
        // this app's classes.
        bundle.setClassLoader(app.delivery.dialog.ArrangeDeliveryDialogFragmentArgs.class.getClassLoader());
        // A key that is present must map to a non-null String, otherwise IllegalArgumentException
        // is thrown; only an absent key falls back to the empty string.
        if (bundle.containsKey("selectedOfferId")) {
            String selectedOfferId;
            selectedOfferId = bundle.getString("selectedOfferId");
            if (selectedOfferId == null) {
                throw new IllegalArgumentException("Argument \"selectedOfferId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedOfferId", selectedOfferId);
        } else {
            __result.arguments.put("selectedOfferId", "");
        }
        if (bundle.containsKey("selectedOfferCarImg")) {
            String selectedOfferCarImg;
            selectedOfferCarImg = bundle.getString("selectedOfferCarImg");
            if (selectedOfferCarImg == null) {
                throw new IllegalArgumentException("Argument \"selectedOfferCarImg\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedOfferCarImg", selectedOfferCarImg);
        } else {
            __result.arguments.put("selectedOfferCarImg", "");
        }
        if (bundle.containsKey("selectedOfferBgImg")) {
            String selectedOfferBgImg;
            selectedOfferBgImg = bundle.getString("selectedOfferBgImg");
            if (selectedOfferBgImg == null) {
                throw new IllegalArgumentException("Argument \"selectedOfferBgImg\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedOfferBgImg", selectedOfferBgImg);
        } else {
            __result.arguments.put("selectedOfferBgImg", "");
        }
        // Price needs no null check because getInt returns a primitive; a missing key stores 0.
        if (bundle.containsKey("price")) {
            int price;
            price = bundle.getInt("price");
            __result.arguments.put("price", price);
        } else {
            __result.arguments.put("price", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSelectedOfferId() {
        return (String) arguments.get("selectedOfferId");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedOfferCarImg() {
        return (String) arguments.get("selectedOfferCarImg");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedOfferBgImg() {
        return (String) arguments.get("selectedOfferBgImg");
    }

    @SuppressWarnings("unchecked")
    public int getPrice() {
        return (Integer) arguments.get("price");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || app.delivery.dialog.ArrangeDeliveryDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        app.delivery.dialog.ArrangeDeliveryDialogFragmentArgs that = (app.delivery.dialog.ArrangeDeliveryDialogFragmentArgs) object;
        // Each field is checked twice, first whether both maps hold the key and then the value
        // with a null-safe comparison, so an absent key and a stored null are never equal.
        if (arguments.containsKey("selectedOfferId") != that.arguments.containsKey("selectedOfferId")) {
            return false;
        }
        if (getSelectedOfferId() != null ? !getSelectedOfferId().equals(that.getSelectedOfferId()) : that.getSelectedOfferId() != null) {
            return false;
        }
        if (arguments.containsKey("selectedOfferCarImg") != that.arguments.containsKey("selectedOfferCarImg")) {
            return false;
        }
        if (getSelectedOfferCarImg() != null ? !getSelectedOfferCarImg().equals(that.getSelectedOfferCarImg()) : that.getSelectedOfferCarImg() != null) {
            return false;
        }
        if (arguments.containsKey("selectedOfferBgImg") != that.arguments.containsKey("selectedOfferBgImg")) {
            return false;
        }
        if (getSelectedOfferBgImg() != null ? !getSelectedOfferBgImg().equals(that.getSelectedOfferBgImg()) : that.getSelectedOfferBgImg() != null) {
            return false;
        }
        if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
            return false;
        }
        if (getPrice() != that.getPrice()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 31: with all three string
        // hashes 0 and price 0 the steps give 31, 961, 29791 and 923521, and a price of 5 makes
        // the result 923526.
        int result = 1;
        result = 31 * result + (getSelectedOfferId() != null ? getSelectedOfferId().hashCode() : 0);
        result = 31 * result + (getSelectedOfferCarImg() != null ? getSelectedOfferCarImg().hashCode() : 0);
        result = 31 * result + (getSelectedOfferBgImg() != null ? getSelectedOfferBgImg().hashCode() : 0);
        result = 31 * result + getPrice();
        return result;
    }

    @Override
    public String toString() {
        return "ArrangeDeliveryDialogFragmentArgs{"
                + "selectedOfferId=" + getSelectedOfferId()
                + ", selectedOfferCarImg=" + getSelectedOfferCarImg()
                + ", selectedOfferBgImg=" + getSelectedOfferBgImg()
                + ", price=" + getPrice()
                + "}";
    }
}
