/*
 * Reads two image strings for a selected offer, a car image and a background image, from a
 * navigation Bundle into a map-backed holder. fromBundle stores both keys every time, rejecting a
 * key that is present but null and using the empty string when a key is absent, so after it runs
 * neither getter returns null. equals, hashCode and toString go through the getters, which gives
 * value semantics over the two strings.
 */
package app.delivery.dialog;

import android.os.Bundle;

import java.util.HashMap;

public class DeliveryRequestedDialogFragmentArgs {
    public final HashMap arguments = new HashMap();

    public DeliveryRequestedDialogFragmentArgs() {
    }

    public static app.delivery.dialog.DeliveryRequestedDialogFragmentArgs fromBundle(
            Bundle bundle) {
        app.delivery.dialog.DeliveryRequestedDialogFragmentArgs __result = new app.delivery.dialog.DeliveryRequestedDialogFragmentArgs();
        // Sets the class loader before reading, so any value that needs unmarshalling resolves
        // against this app's classes.
        bundle.setClassLoader(app.delivery.dialog.DeliveryRequestedDialogFragmentArgs.class.getClassLoader());
        // Presence and nullness are handled apart: getString returns null for an explicit null,
        // which is rejected with IllegalArgumentException, while an absent key takes the default.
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
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSelectedOfferCarImg() {
        return (String) arguments.get("selectedOfferCarImg");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedOfferBgImg() {
        return (String) arguments.get("selectedOfferBgImg");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || app.delivery.dialog.DeliveryRequestedDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        app.delivery.dialog.DeliveryRequestedDialogFragmentArgs that = (app.delivery.dialog.DeliveryRequestedDialogFragmentArgs) object;
        // Each field is checked for key presence first and then for value with a null-safe
        // comparison, so a map missing the key never equals one holding it, even when both getters
        // return null.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Folds both string hashes with multiplier 31: with hashes a and b the result is
        // 31*(31+a)+b, so two zero hashes give 961.
        int result = 1;
        result = 31 * result + (getSelectedOfferCarImg() != null ? getSelectedOfferCarImg().hashCode() : 0);
        result = 31 * result + (getSelectedOfferBgImg() != null ? getSelectedOfferBgImg().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeliveryRequestedDialogFragmentArgs{"
                + "selectedOfferCarImg=" + getSelectedOfferCarImg()
                + ", selectedOfferBgImg=" + getSelectedOfferBgImg()
                + "}";
    }
}
