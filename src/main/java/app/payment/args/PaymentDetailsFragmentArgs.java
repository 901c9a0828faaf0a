/*
 * Rebuilds the argument holder for the payment details screen from a Bundle, requiring exactly one
 * non-null paymentMethod entry. fromBundle validates and copies the entry into the public
 * arguments map, and getPaymentMethod, equals, hashCode and toString read it back from there. Two
 * instances are equal when both hold the key and their entities are equal by equals.
 */
package app.payment.args;

import android.os.Bundle;
import android.os.Parcelable;

import io.talmebex.flex.domain.model.PaymentMethodEntity;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentDetailsFragmentArgs {
  public final HashMap arguments = new HashMap();

  public PaymentDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PaymentDetailsFragmentArgs fromBundle(Bundle bundle) {
    PaymentDetailsFragmentArgs __result = new PaymentDetailsFragmentArgs();
    // Set first, so that unmarshalling the PaymentMethodEntity in get can find the application's
    // own class.
    bundle.setClassLoader(PaymentDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentMethod")) {
      PaymentMethodEntity paymentMethod;
      if (Parcelable.class.isAssignableFrom(PaymentMethodEntity.class) || Serializable.class.isAssignableFrom(PaymentMethodEntity.class)) {
        paymentMethod = (PaymentMethodEntity) bundle.get("paymentMethod");
      } else {
        throw new UnsupportedOperationException(PaymentMethodEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns null both for a stored null and for a wrong lookup, so this check is
      // what keeps the held value non-null.
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentMethod", paymentMethod);
    } else {
      // Reached when the key is absent, since there is no default to fall back on.
      throw new IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PaymentMethodEntity getPaymentMethod() {
    return (PaymentMethodEntity) arguments.get("paymentMethod");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || PaymentDetailsFragmentArgs.class != object.getClass()) {
        return false;
    }
    PaymentDetailsFragmentArgs that = (PaymentDetailsFragmentArgs) object;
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
    // With an entity hashing to 0 the result is 31, and with one hashing to 10 it is 41.
    result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentDetailsFragmentArgs{"
        + "paymentMethod=" + getPaymentMethod()
        + "}";
  }
}
