/*
 * Builds the navigation requests that leave the showroom learn-more screen, each pairing an action
 * id from R with an argument Bundle. Two actions carry no arguments and are returned as plain
 * ActionOnlyNavDirections. The other two are mutable objects whose chainable setters fill a raw
 * HashMap. When navigation asks for getArguments, each mapped value is copied into a new Bundle
 * and any key never set gets a default, so the Bundle always holds every key. equals and hashCode
 * compare the stored values and the action id, and equals also checks which keys were set.
 */
package io.talmebex.flex.presentation.showroom;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import java.util.HashMap;

public class ShowroomLearnMoreFragmentDirections {
  /**
   * Carries no arguments, so the destination receives no values from this direction.
   */
  public static NavDirections actionOpenSignUp() {
    return new ActionOnlyNavDirections(R.id.action_open_sign_up);
  }

  /**
   * Returns a new object with an empty map each call. Its values are added through the setters,
   * and any left unset get defaults in getArguments.
   */
  public static ActionShowroomLearnMoreFragmentToComingSoonDialogFragment actionShowroomLearnMoreFragmentToComingSoonDialogFragment() {
    return new ActionShowroomLearnMoreFragmentToComingSoonDialogFragment();
  }

  public static ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment actionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment() {
    return new ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment();
  }

  public static NavDirections actionShowroomLearnMoreFragmentToVisitDealershipFragment2() {
    return new ActionOnlyNavDirections(R.id.action_showroomLearnMoreFragment_to_visitDealershipFragment2);
  }

  public static class ActionShowroomLearnMoreFragmentToComingSoonDialogFragment implements NavDirections {
    /**
     * Holds only keys whose setter was called. The string keys repeat across setters, getters,
     * getArguments and equals, so renaming one means changing each place.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the static factory in the enclosing class.
     */
    private ActionShowroomLearnMoreFragmentToComingSoonDialogFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionShowroomLearnMoreFragmentToComingSoonDialogFragment setOfferId(
        String offerId) {
      // Null is rejected, so every stored value is non-null and a getter returns null only when
      // its setter was never called.
      if (offerId == null) {
        throw new IllegalArgumentException("Argument \"offer_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer_id", offerId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionShowroomLearnMoreFragmentToComingSoonDialogFragment setCarImgUrl(
        String carImgUrl) {
      if (carImgUrl == null) {
        throw new IllegalArgumentException("Argument \"car_img_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("car_img_url", carImgUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionShowroomLearnMoreFragmentToComingSoonDialogFragment setCarModel(
        String carModel) {
      if (carModel == null) {
        throw new IllegalArgumentException("Argument \"car_model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("car_model", carModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset keys are written as empty strings. For example, a direction with only
      // setCarModel("X") yields offer_id "", car_img_url "" and car_model "X".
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
    public int getActionId() {
      // Navigation uses this R id to pick the action, and equals and hashCode include it too.
      return R.id.action_showroomLearnMoreFragment_to_comingSoonDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public String getOfferId() {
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
      if (object == null || ActionShowroomLearnMoreFragmentToComingSoonDialogFragment.class != object.getClass()) {
          return false;
      }
      ActionShowroomLearnMoreFragmentToComingSoonDialogFragment that = (ActionShowroomLearnMoreFragmentToComingSoonDialogFragment) object;
      if (arguments.containsKey("offer_id") != that.arguments.containsKey("offer_id")) {
        return false;
      }
      // Two unset values both read as null and count as equal; otherwise String.equals decides.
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
      // Order matters in this polynomial over the three strings and the action id. With nothing
      // set it becomes ((31*1+0)*31+0)*31+0 = 29791, then 29791*31 + actionId = 923521 + actionId,
      // wrapping on int overflow.
      result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
      result = 31 * result + (getCarImgUrl() != null ? getCarImgUrl().hashCode() : 0);
      result = 31 * result + (getCarModel() != null ? getCarModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShowroomLearnMoreFragmentToComingSoonDialogFragment(actionId=" + getActionId() + "){"
          + "offerId=" + getOfferId()
          + ", carImgUrl=" + getCarImgUrl()
          + ", carModel=" + getCarModel()
          + "}";
    }
  }

  /**
   * Follows the same pattern as the coming-soon action, but with three string keys and an int
   * price. Its keys are camelCase where the other class uses snake_case.
   */
  public static class ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment setSelectedOfferId(
        String selectedOfferId) {
      if (selectedOfferId == null) {
        throw new IllegalArgumentException("Argument \"selectedOfferId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedOfferId", selectedOfferId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment setSelectedOfferCarImg(
        String selectedOfferCarImg) {
      if (selectedOfferCarImg == null) {
        throw new IllegalArgumentException("Argument \"selectedOfferCarImg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedOfferCarImg", selectedOfferCarImg);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment setSelectedOfferBgImg(
        String selectedOfferBgImg) {
      if (selectedOfferBgImg == null) {
        throw new IllegalArgumentException("Argument \"selectedOfferBgImg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedOfferBgImg", selectedOfferBgImg);
      return this;
    }

    /**
     * No null check is needed here, since the int is boxed to a non-null Integer when stored.
     */
    @SuppressWarnings("unchecked")
    public ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment setPrice(int price) {
      this.arguments.put("price", price);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each unset string falls back to an empty string and an unset price to 0, so the Bundle
      // always carries all four keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedOfferId")) {
        String selectedOfferId = (String) arguments.get("selectedOfferId");
        __result.putString("selectedOfferId", selectedOfferId);
      } else {
        __result.putString("selectedOfferId", "");
      }
      if (arguments.containsKey("selectedOfferCarImg")) {
        String selectedOfferCarImg = (String) arguments.get("selectedOfferCarImg");
        __result.putString("selectedOfferCarImg", selectedOfferCarImg);
      } else {
        __result.putString("selectedOfferCarImg", "");
      }
      if (arguments.containsKey("selectedOfferBgImg")) {
        String selectedOfferBgImg = (String) arguments.get("selectedOfferBgImg");
        __result.putString("selectedOfferBgImg", selectedOfferBgImg);
      } else {
        __result.putString("selectedOfferBgImg", "");
      }
      if (arguments.containsKey("price")) {
        // Unboxes the Integer that setPrice stored; a value of another type under this key would
        // throw ClassCastException.
        int price = (int) arguments.get("price");
        __result.putInt("price", price);
      } else {
        __result.putInt("price", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_showroomLearnMoreFragment_to_arrangeDeliveryDialogFragment;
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
      // Unset price falls back to the same default that getArguments() uses
      Integer price = (Integer) arguments.get("price");
      return price != null ? price : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment.class != object.getClass()) {
          return false;
      }
      ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment that = (ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment) object;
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
      // Presence matters here. A direction where setPrice was never called and one with
      // setPrice(0) both report price 0 and give equal Bundles, yet this check makes them unequal.
      // Their hash codes still match, because hashCode uses only getPrice.
      if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
        return false;
      }
      if (getPrice() != that.getPrice()) {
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
      result = 31 * result + (getSelectedOfferId() != null ? getSelectedOfferId().hashCode() : 0);
      result = 31 * result + (getSelectedOfferCarImg() != null ? getSelectedOfferCarImg().hashCode() : 0);
      result = 31 * result + (getSelectedOfferBgImg() != null ? getSelectedOfferBgImg().hashCode() : 0);
      // Price enters the hash directly. With all strings unset and price 500, the value before the
      // action id is 29791*31 + 500 = 924021, then 924021*31 + actionId = 28644651 + actionId.
      result = 31 * result + getPrice();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads values through the getters, so an unset price prints as 0 while unset strings print
      // as null.
      return "ActionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment(actionId=" + getActionId() + "){"
          + "selectedOfferId=" + getSelectedOfferId()
          + ", selectedOfferCarImg=" + getSelectedOfferCarImg()
          + ", selectedOfferBgImg=" + getSelectedOfferBgImg()
          + ", price=" + getPrice()
          + "}";
    }
  }
}
