/*
 * Reads the one required paymentMethod argument out of a Bundle and keeps it in the arguments map,
 * from which getPaymentMethod reads it back with a cast. fromBundle fills the map: it checks that
 * the key is present, that PaymentMethodEntity can live in a Bundle, and that the stored value is
 * non-null, and it throws IllegalArgumentException or UnsupportedOperationException if not.
 * equals, hashCode and toString all read through getPaymentMethod.
 */
package app.payment.args;

import android.os.Bundle;
import android.os.Parcelable;

import io.talmebex.flex.domain.model.PaymentMethodEntity;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentDetailsDialogFragmentArgs {
  public final HashMap arguments = new HashMap();

  public PaymentDetailsDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PaymentDetailsDialogFragmentArgs fromBundle(Bundle bundle) {
    PaymentDetailsDialogFragmentArgs __result = new PaymentDetailsDialogFragmentArgs();
    // The class loader is set before any read so that the Bundle can rebuild a
    // PaymentMethodEntity, an application class, when get unmarshals it.
    bundle.setClassLoader(PaymentDetailsDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentMethod")) {
      PaymentMethodEntity paymentMethod;
      // The test is on the declared type, not the value, so it gives the same answer on every
      // call.
      if (Parcelable.class.isAssignableFrom(PaymentMethodEntity.class) || Serializable.class.isAssignableFrom(PaymentMethodEntity.class)) {
        paymentMethod = (PaymentMethodEntity) bundle.get("paymentMethod");
      } else {
        throw new UnsupportedOperationException(PaymentMethodEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected here, separately from the missing-key case
      // below.
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentMethod", paymentMethod);
    } else {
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
    if (object == null || PaymentDetailsDialogFragmentArgs.class != object.getClass()) {
        return false;
    }
    PaymentDetailsDialogFragmentArgs that = (PaymentDetailsDialogFragmentArgs) object;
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
    // The seed is 1, so a null entity gives 31 and one hashing to 5 gives 36; no action id is
    // mixed in.
    result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentDetailsDialogFragmentArgs{"
        + "paymentMethod=" + getPaymentMethod()
        + "}";
  }
}
