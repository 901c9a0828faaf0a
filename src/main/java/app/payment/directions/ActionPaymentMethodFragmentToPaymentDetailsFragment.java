/*
 * Describes the navigation action from the payment method screen to payment details, carrying a
 * required paymentMethod. The constructor rejects null and stores the entity in a private map, and
 * getArguments copies it into a Bundle, as a Parcelable if PaymentMethodEntity implements
 * Parcelable and as a Serializable otherwise. getActionId supplies the action resource, which
 * hashCode and toString include.
 */
package app.payment.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.domain.model.PaymentMethodEntity;

import java.io.Serializable;
import java.util.HashMap;

public class ActionPaymentMethodFragmentToPaymentDetailsFragment implements NavDirections {
  private final HashMap arguments = new HashMap();

  public ActionPaymentMethodFragmentToPaymentDetailsFragment(PaymentMethodEntity paymentMethod,
      InfoNavigationToken navigationToken) {
    // Checked before storing, so the map never holds a null entity from this constructor.
    if (paymentMethod == null) {
      throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("paymentMethod", paymentMethod);
  }

  @SuppressWarnings("unchecked")
  public PaymentMethodEntity getPaymentMethod() {
    return (PaymentMethodEntity) arguments.get("paymentMethod");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ActionPaymentMethodFragmentToPaymentDetailsFragment.class != object.getClass()) {
        return false;
    }
    ActionPaymentMethodFragmentToPaymentDetailsFragment that = (ActionPaymentMethodFragmentToPaymentDetailsFragment) object;
    // Key presence is compared before values, so an entry removed from the map makes two
    // actions unequal.
    if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
      return false;
    }
    // Entities are compared with equals, so two actions built from distinct but equal entities are
    // equal.
    if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
    // For an entity hashing to 2 the steps give 33, then 33 * 31 + id, that is 1023 + id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always adds this key, so the Bundle always includes paymentMethod.
    if (arguments.containsKey("paymentMethod")) {
      PaymentMethodEntity paymentMethod = (PaymentMethodEntity) arguments.get("paymentMethod");
      // Parcelable wins when PaymentMethodEntity implements both interfaces.
      if (Parcelable.class.isAssignableFrom(PaymentMethodEntity.class) || paymentMethod == null) {
        __result.putParcelable("paymentMethod", (Parcelable) Parcelable.class.cast(paymentMethod));
      } else if (Serializable.class.isAssignableFrom(PaymentMethodEntity.class) || paymentMethod == null) {
        __result.putSerializable("paymentMethod", (Serializable) Serializable.class.cast(paymentMethod));
      } else {
        throw new UnsupportedOperationException(PaymentMethodEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // The same id is returned on every call, so equal arguments give equal hashes.
    return R.id.action_paymentMethodFragment_to_paymentDetailsFragment;
  }

  @Override
  public String toString() {
    return "ActionPaymentMethodFragmentToPaymentDetailsFragment(actionId=" + getActionId() + "){"
        + "paymentMethod=" + getPaymentMethod()
        + "}";
  }
}
