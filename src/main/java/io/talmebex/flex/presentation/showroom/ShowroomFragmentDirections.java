/*
 * Builds the navigation requests that the showroom screen can issue. Each static factory returns a
 * NavDirections whose action id picks the route, and four nested classes also carry arguments.
 * Fluent setters put arguments into a raw HashMap and return the same object, so calls can be
 * chained before navigating. getArguments turns that map into a Bundle and fills missing keys with
 * defaults, while the getters return raw map values. equals and hashCode cover which keys were
 * set, their values and the action id.
 */
package io.talmebex.flex.presentation.showroom;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import java.io.Serializable;
import java.util.HashMap;

public class ShowroomFragmentDirections {
    /**
     * No arguments travel with this action, so the plain ActionOnlyNavDirections type is enough.
     */
    public static NavDirections actionOpenSignUp() {
        return new ActionOnlyNavDirections(R.id.action_open_sign_up);
    }

    /**
     * Each call returns a fresh object with no arguments set; the nested constructors are private,
     * so outside code gets instances only through these factories.
     */
    public static ActionShowroomFragmentToShowroomLearnMoreFragment actionShowroomFragmentToShowroomLearnMoreFragment() {
        return new ActionShowroomFragmentToShowroomLearnMoreFragment();
    }

    public static ActionShowroomFragmentToArrangeDeliveryDialogFragment actionShowroomFragmentToArrangeDeliveryDialogFragment() {
        return new ActionShowroomFragmentToArrangeDeliveryDialogFragment();
    }

    public static ActionShowroomFragmentToComingSoonDialogFragment actionShowroomFragmentToComingSoonDialogFragment() {
        return new ActionShowroomFragmentToComingSoonDialogFragment();
    }

    public static ActionShowroomFragmentToLanroLixFragment actionShowroomFragmentToLanroLixFragment() {
        return new ActionShowroomFragmentToLanroLixFragment();
    }

    public static class ActionShowroomFragmentToArrangeDeliveryDialogFragment implements NavDirections {
        /**
         * Argument name to value; getArguments and equals treat a key that was never put here
         * differently from one that was.
         */
        public final HashMap arguments = new HashMap();

        private ActionShowroomFragmentToArrangeDeliveryDialogFragment() {
        }

        @SuppressWarnings("unchecked")
        public ActionShowroomFragmentToArrangeDeliveryDialogFragment setSelectedOfferId(String selectedOfferId) {
            if (selectedOfferId == null) {
                throw new IllegalArgumentException("Argument \"selectedOfferId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedOfferId", selectedOfferId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionShowroomFragmentToArrangeDeliveryDialogFragment setSelectedOfferCarImg(String selectedOfferCarImg) {
            if (selectedOfferCarImg == null) {
                throw new IllegalArgumentException("Argument \"selectedOfferCarImg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedOfferCarImg", selectedOfferCarImg);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionShowroomFragmentToArrangeDeliveryDialogFragment setSelectedOfferBgImg(String selectedOfferBgImg) {
            if (selectedOfferBgImg == null) {
                throw new IllegalArgumentException("Argument \"selectedOfferBgImg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedOfferBgImg", selectedOfferBgImg);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionShowroomFragmentToArrangeDeliveryDialogFragment setPrice(int price) {
            // The int is boxed to fit the raw map; getArguments and getPrice unbox it again.
            this.arguments.put("price", Integer.valueOf(price));
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // All four keys are written even if unset: strings default to the empty string and
            // price to 0, so the receiving side finds every key.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("selectedOfferId")) {
                String selectedOfferId = (String) this.arguments.get("selectedOfferId");
                __result.putString("selectedOfferId", selectedOfferId);
            } else {
                __result.putString("selectedOfferId", "");
            }
            if (this.arguments.containsKey("selectedOfferCarImg")) {
                String selectedOfferCarImg = (String) this.arguments.get("selectedOfferCarImg");
                __result.putString("selectedOfferCarImg", selectedOfferCarImg);
            } else {
                __result.putString("selectedOfferCarImg", "");
            }
            if (this.arguments.containsKey("selectedOfferBgImg")) {
                String selectedOfferBgImg = (String) this.arguments.get("selectedOfferBgImg");
                __result.putString("selectedOfferBgImg", selectedOfferBgImg);
            } else {
                __result.putString("selectedOfferBgImg", "");
            }
            if (this.arguments.containsKey("price")) {
                int price = (Integer) this.arguments.get("price");
                __result.putInt("price", price);
            } else {
                __result.putInt("price", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant id that picks the route from the showroom to the delivery dialog in the
            // navigation graph.
            return R.id.action_showroomFragment_to_arrangeDeliveryDialogFragment;
        }

        @SuppressWarnings("unchecked")
        public String getSelectedOfferId() {
            // Unlike getArguments, an unset id comes back here as null rather than an empty
            // string.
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
            // An unset price reads as 0, as getArguments sends it.
            return arguments.containsKey("price") ? (int) arguments.get("price") : 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShowroomFragmentToArrangeDeliveryDialogFragment that = (ActionShowroomFragmentToArrangeDeliveryDialogFragment) object;
            // Each argument is compared first by whether its key was set, then by value, with
            // null-safe equality for the strings.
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
            // Presence is checked before value: an unset price and setPrice(0) both read 0 from
            // getPrice but compare unequal here, while hashCode gives them the same number.
            if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
                return false;
            }
            if (getPrice() != that.getPrice()) {
                return false;
            }
            // Both sides return the same constant, so for two objects of this class this check
            // never fails.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fold with multiplier 31 over the four values and the action id; with nothing set
            // it reaches 31^4 = 923521 before the last step, giving 28629151 plus the action id,
            // and larger string hashes wrap in int arithmetic without error.
            int result = 1;
            result = 31 * result + (getSelectedOfferId() != null ? getSelectedOfferId().hashCode() : 0);
            result = 31 * result + (getSelectedOfferCarImg() != null ? getSelectedOfferCarImg().hashCode() : 0);
            result = 31 * result + (getSelectedOfferBgImg() != null ? getSelectedOfferBgImg().hashCode() : 0);
            result = 31 * result + getPrice();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Values come from the getters, so unset strings print as null and an unset price as
            // 0.
            return "ActionShowroomFragmentToArrangeDeliveryDialogFragment(actionId=" + getActionId() + "){"
                    + "selectedOfferId=" + getSelectedOfferId()
                    + ", selectedOfferCarImg=" + getSelectedOfferCarImg()
                    + ", selectedOfferBgImg=" + getSelectedOfferBgImg()
                    + ", price=" + getPrice()
                    + "}";
        }
    }

    public static class ActionShowroomFragmentToShowroomLearnMoreFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionShowroomFragmentToShowroomLearnMoreFragment() {
        }

        @SuppressWarnings("unchecked")
        public ActionShowroomFragmentToShowroomLearnMoreFragment setOfferResult(OfferResult offerResult) {
            // Unlike the other setters, this one accepts null and stores the key with a null
            // value.
            this.arguments.put("offer_result", offerResult);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("offer_result")) {
                OfferResult offerResult = (OfferResult) this.arguments.get("offer_result");
                // The branch depends on OfferResult's declared type, not on the instance, except
                // that a null value always takes the putParcelable path, where Class.cast lets
                // null through.
                if (Parcelable.class.isAssignableFrom(OfferResult.class) || offerResult == null) {
                    __result.putParcelable("offer_result", (Parcelable) Parcelable.class.cast(offerResult));
                } else if (Serializable.class.isAssignableFrom(OfferResult.class)) {
                    __result.putSerializable("offer_result", (Serializable) Serializable.class.cast(offerResult));
                } else {
                    // Reached only when OfferResult is neither Parcelable nor Serializable, and
                    // then for every non-null offer.
                    throw new UnsupportedOperationException(OfferResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset offer is still written as a null entry, so the key exists in the
                // Bundle.
                __result.putSerializable("offer_result", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_showroomFragment_to_showroomLearnMoreFragment;
        }

        @SuppressWarnings("unchecked")
        public OfferResult getOfferResult() {
            // Returns null both when unset and when set to null.
            return (OfferResult) arguments.get("offer_result");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShowroomFragmentToShowroomLearnMoreFragment that = (ActionShowroomFragmentToShowroomLearnMoreFragment) object;
            // This presence check is what separates an unset offer from one explicitly set to
            // null, since the getter returns null for both.
            if (arguments.containsKey("offer_result") != that.arguments.containsKey("offer_result")) {
                return false;
            }
            if (getOfferResult() != null ? !getOfferResult().equals(that.getOfferResult()) : that.getOfferResult() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With no offer the fold gives 31 before the action id step, so the result is 961 plus
            // the action id.
            result = 31 * result + (getOfferResult() != null ? getOfferResult().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionShowroomFragmentToShowroomLearnMoreFragment(actionId=" + getActionId() + "){"
                    + "offerResult=" + getOfferResult()
                    + "}";
        }
    }

    public static class ActionShowroomFragmentToComingSoonDialogFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionShowroomFragmentToComingSoonDialogFragment() {
        }

        @SuppressWarnings("unchecked")
        public ActionShowroomFragmentToComingSoonDialogFragment setOfferId(String offerId) {
            if (offerId == null) {
                throw new IllegalArgumentException("Argument \"offer_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("offer_id", offerId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionShowroomFragmentToComingSoonDialogFragment setCarImgUrl(String carImgUrl) {
            if (carImgUrl == null) {
                throw new IllegalArgumentException("Argument \"car_img_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("car_img_url", carImgUrl);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionShowroomFragmentToComingSoonDialogFragment setCarModel(String carModel) {
            if (carModel == null) {
                throw new IllegalArgumentException("Argument \"car_model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("car_model", carModel);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // All three keys are always written, with the empty string for any setter that was not
            // called.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("offer_id")) {
                String offerId = (String) this.arguments.get("offer_id");
                __result.putString("offer_id", offerId);
            } else {
                __result.putString("offer_id", "");
            }
            if (this.arguments.containsKey("car_img_url")) {
                String carImgUrl = (String) this.arguments.get("car_img_url");
                __result.putString("car_img_url", carImgUrl);
            } else {
                __result.putString("car_img_url", "");
            }
            if (this.arguments.containsKey("car_model")) {
                String carModel = (String) this.arguments.get("car_model");
                __result.putString("car_model", carModel);
            } else {
                __result.putString("car_model", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_showroomFragment_to_comingSoonDialogFragment;
        }

        @SuppressWarnings("unchecked")
        public String getOfferId() {
            // Null when setOfferId was never called, although the Bundle would carry an empty
            // string.
            return (String) arguments.get("offer_id");
        }

        @SuppressWarnings("unchecked")
        public String getCarImgUrl() {
            return (String) arguments.get("car_img_url");
        }

        @SuppressWarnings("unchecked")
        public String getCarModel() {
            return (String) arguments.get("car_model");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShowroomFragmentToComingSoonDialogFragment that = (ActionShowroomFragmentToComingSoonDialogFragment) object;
            // The same presence-then-value order as the other actions: two objects that both lack
            // a key pass its check, and the null-safe comparison then sees two nulls.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With nothing set this folds 1 to 31, 961 and then 29791, giving 923521 plus the
            // action id.
            result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
            result = 31 * result + (getCarImgUrl() != null ? getCarImgUrl().hashCode() : 0);
            result = 31 * result + (getCarModel() != null ? getCarModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionShowroomFragmentToComingSoonDialogFragment(actionId=" + getActionId() + "){"
                    + "offerId=" + getOfferId()
                    + ", carImgUrl=" + getCarImgUrl()
                    + ", carModel=" + getCarModel()
                    + "}";
        }
    }

    /**
     * Carries only the offer id to the LanroLix screen. Null is rejected on set.
     */
    public static class ActionShowroomFragmentToLanroLixFragment implements NavDirections {
        /**
         * getArguments reads only the offer_id key from this map.
         */
        public final HashMap arguments = new HashMap();

        private ActionShowroomFragmentToLanroLixFragment() {
        }

        @SuppressWarnings("unchecked")
        public ActionShowroomFragmentToLanroLixFragment setOfferId(String offerId) {
            if (offerId == null) {
                throw new IllegalArgumentException("Argument \"offer_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("offer_id", offerId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A missing id is sent as the empty string, so the destination always receives
            // offer_id.
            if (this.arguments.containsKey("offer_id")) {
                String offerId = (String) this.arguments.get("offer_id");
                __result.putString("offer_id", offerId);
            } else {
                __result.putString("offer_id", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_showroomFragment_to_lanroLixFragment;
        }

        @SuppressWarnings("unchecked")
        public String getOfferId() {
            // Null when no id was set, unlike the empty string in the Bundle.
            return (String) arguments.get("offer_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShowroomFragmentToLanroLixFragment that = (ActionShowroomFragmentToLanroLixFragment) object;
            // Key presence is compared first; because setOfferId rejects null, the value check
            // decides the result only when both sides set an id.
            if (arguments.containsKey("offer_id") != that.arguments.containsKey("offer_id")) {
                return false;
            }
            if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With no id this gives 31 before the action id step, so the result is 961 plus the
            // action id.
            result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionShowroomFragmentToLanroLixFragment(actionId=" + getActionId() + "){"
                    + "offerId=" + getOfferId()
                    + "}";
        }
    }
}
