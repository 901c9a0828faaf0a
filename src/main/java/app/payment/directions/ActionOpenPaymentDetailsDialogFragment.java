/*
 * Describes a navigation action that carries one required paymentMethod, checked non-null in the
 * constructor and kept in a private map. getArguments turns that map into the Bundle used for
 * navigation, choosing putParcelable or putSerializable by the interfaces PaymentMethodEntity
 * implements, and getActionId names the action resource. equals, hashCode and toString combine the
 * entity with the action id.
 */
package app.payment.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.domain.model.PaymentMethodEntity;

import java.io.Serializable;
import java.util.HashMap;

public class ActionOpenPaymentDetailsDialogFragment implements NavDirections {
  private final HashMap arguments = new HashMap();

  public ActionOpenPaymentDetailsDialogFragment(PaymentMethodEntity paymentMethod,
      DetailsNavigationToken navigationToken) {
    // Rejected up front; the key then stays present.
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
    if (object == null || ActionOpenPaymentDetailsDialogFragment.class != object.getClass()) {
        return false;
    }
    ActionOpenPaymentDetailsDialogFragment that = (ActionOpenPaymentDetailsDialogFragment) object;
    // Only the constructor writes to this private map and it always adds the key, so both sides
    // hold it and the value comparison below decides.
    if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
      return false;
    }
    if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
    // The action id is mixed in after the entity, so an entity hashing to 0 gives 31 * 31 + id,
    // that is 961 + id; int arithmetic wraps on overflow.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Always true here, since the constructor put the key, so the Bundle always carries
    // paymentMethod.
    if (arguments.containsKey("paymentMethod")) {
      PaymentMethodEntity paymentMethod = (PaymentMethodEntity) arguments.get("paymentMethod");
      // Parcelable is tried first; the Serializable branch is reached only when
      // PaymentMethodEntity does not implement Parcelable.
      if (Parcelable.class.isAssignableFrom(PaymentMethodEntity.class) || paymentMethod == null) {
        __result.putParcelable("paymentMethod", (Parcelable) Parcelable.class.cast(paymentMethod));
      } else if (Serializable.class.isAssignableFrom(PaymentMethodEntity.class) || paymentMethod == null) {
        __result.putSerializable("paymentMethod", (Serializable) Serializable.class.cast(paymentMethod));
      } else {
        // Thrown only when the declared type is neither Parcelable nor Serializable, whatever the
        // value.
        throw new UnsupportedOperationException(PaymentMethodEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_open_payment_details_dialog_fragment;
  }

  @Override
  public String toString() {
    return "ActionOpenPaymentDetailsDialogFragment(actionId=" + getActionId() + "){"
        + "paymentMethod=" + getPaymentMethod()
        + "}";
  }
}
