/*
 * Holds three string navigation arguments, offer_id, car_img_url and car_model, in one map and
 * converts them to and from an Android Bundle. fromBundle reads each key, rejects a key that is
 * present with a null value, and fills an absent key with an empty string. The Builder starts
 * empty or from a copy of an existing instance's map, sets keys one at a time, and build copies
 * its map into a new instance. Getters read straight from the map, so a key that was never set
 * returns null, yet toBundle still writes an empty string for it. equals, hashCode and toString
 * all go through the getters.
 */
package io.talmebex.flex.presentation.showroom.coming_soon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class ComingSoonDialogFragmentArgs {
    /**
     * Keyed by argument name with String values. The public constructor leaves it empty, so its
     * getters return null until something fills it.
     */
    public final HashMap arguments = new HashMap();

    public ComingSoonDialogFragmentArgs() {
    }

    /**
     * Only Builder.build uses this constructor. It copies the entries, so later puts on the
     * builder's map do not reach the built instance.
     */
    private ComingSoonDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ComingSoonDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ComingSoonDialogFragmentArgs __result = new ComingSoonDialogFragmentArgs();
        // Sets the bundle's class loader to this class's loader before any value is read from it.
        bundle.setClassLoader(ComingSoonDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("offer_id")) {
            String offerId;
            offerId = bundle.getString("offer_id");
            // A key that is present with a null value fails here instead of being stored; only a
            // missing key gets the empty-string default below.
            if (offerId == null) {
                throw new IllegalArgumentException("Argument \"offer_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("offer_id", offerId);
        } else {
            // An absent key becomes an empty string, so after fromBundle all three keys are in the
            // map. Example: a bundle holding only car_model = "X" gives offer_id "", car_img_url
            // "" and car_model "X".
            __result.arguments.put("offer_id", "");
        }
        if (bundle.containsKey("car_img_url")) {
            String carImgUrl;
            carImgUrl = bundle.getString("car_img_url");
            if (carImgUrl == null) {
                throw new IllegalArgumentException("Argument \"car_img_url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("car_img_url", carImgUrl);
        } else {
            __result.arguments.put("car_img_url", "");
        }
        if (bundle.containsKey("car_model")) {
            String carModel;
            carModel = bundle.getString("car_model");
            if (carModel == null) {
                throw new IllegalArgumentException("Argument \"car_model\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("car_model", carModel);
        } else {
            __result.arguments.put("car_model", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOfferId() {
        // Returns null when the key was never put, which happens only for instances made by the
        // public constructor or by a Builder that skipped this setter.
        return (String) arguments.get("offer_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCarImgUrl() {
        return (String) arguments.get("car_img_url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCarModel() {
        return (String) arguments.get("car_model");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Missing keys are written as empty strings. A default-constructed instance therefore
        // produces a bundle whose three values are all "", and fromBundle of that bundle yields an
        // instance whose map holds all three keys.
        Bundle __result = new Bundle();
        if (arguments.containsKey("offer_id")) {
            String offerId = (String) arguments.get("offer_id");
            __result.putString("offer_id", offerId);
        } else {
            __result.putString("offer_id", "");
        }
        if (arguments.containsKey("car_img_url")) {
            String carImgUrl = (String) arguments.get("car_img_url");
            __result.putString("car_img_url", carImgUrl);
        } else {
            __result.putString("car_img_url", "");
        }
        if (arguments.containsKey("car_model")) {
            String carModel = (String) arguments.get("car_model");
            __result.putString("car_model", carModel);
        } else {
            __result.putString("car_model", "");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ComingSoonDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        ComingSoonDialogFragmentArgs that = (ComingSoonDialogFragmentArgs) object;
        // Each key is checked first for presence in both maps and then for its value, with two
        // null values counting as equal.
        if (arguments.containsKey("offer_id") != that.arguments.containsKey("offer_id")) {
            return false;
        }
        if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
            return false;
        }
        if (arguments.containsKey("car_img_url") != that.arguments.containsKey("car_img_url")) {
            return false;
        }
        if (getCarImgUrl() != null ? !getCarImgUrl().equals(that.getCarImgUrl()) : that.getCarImgUrl() != null) {
            return false;
        }
        if (arguments.containsKey("car_model") != that.arguments.containsKey("car_model")) {
            return false;
        }
        if (getCarModel() != null ? !getCarModel().equals(that.getCarModel()) : that.getCarModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the three getter values with the usual multiplier of 31, a null value adding 0.
        // Only values are hashed, not whether a key is present.
        result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
        result = 31 * result + (getCarImgUrl() != null ? getCarImgUrl().hashCode() : 0);
        result = 31 * result + (getCarModel() != null ? getCarModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ComingSoonDialogFragmentArgs{"
                + "offerId=" + getOfferId()
                + ", carImgUrl=" + getCarImgUrl()
                + ", carModel=" + getCarModel()
                + "}";
    }

    /**
     * Mutable collector for the same three keys. The no-argument constructor starts with no keys,
     * so calling build at once gives an instance whose getters all return null.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(ComingSoonDialogFragmentArgs original) {
            // Copies the original's entries, so setters on this builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public ComingSoonDialogFragmentArgs build() {
            // The private constructor copies this map, so the builder can go on being changed
            // after build without affecting the built instance.
            ComingSoonDialogFragmentArgs result = new ComingSoonDialogFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setOfferId(@NonNull String offerId) {
            // Rejects null at run time, because the @NonNull annotation alone does not stop a null
            // argument; the other two setters check in the same way.
            if (offerId == null) {
                throw new IllegalArgumentException("Argument \"offer_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("offer_id", offerId);
            return this;
        }

        @NonNull
        public Builder setCarImgUrl(@NonNull String carImgUrl) {
            if (carImgUrl == null) {
                throw new IllegalArgumentException("Argument \"car_img_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("car_img_url", carImgUrl);
            return this;
        }

        @NonNull
        public Builder setCarModel(@NonNull String carModel) {
            if (carModel == null) {
                throw new IllegalArgumentException("Argument \"car_model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("car_model", carModel);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getOfferId() {
            // Reads the builder's current value, which is null if neither the copy constructor nor
            // setOfferId supplied it.
            return (String) arguments.get("offer_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getCarImgUrl() {
            return (String) arguments.get("car_img_url");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getCarModel() {
            return (String) arguments.get("car_model");
        }
    }
}
