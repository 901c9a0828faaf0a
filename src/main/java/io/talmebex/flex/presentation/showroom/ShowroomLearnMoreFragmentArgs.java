/*
 * Moves one optional OfferResult value between a Bundle and typed Java code, storing it in a raw
 * HashMap under the key "offer_result". fromBundle reads a Bundle into a new instance, toBundle
 * writes one back, and getOfferResult reads the map directly. The nested Builder keeps its own
 * map, and build copies that map into a fresh instance. Equality checks whether the key is present
 * as well as the stored value.
 */
package io.talmebex.flex.presentation.showroom;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ShowroomLearnMoreFragmentArgs {
  public final HashMap arguments = new HashMap();

  public ShowroomLearnMoreFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShowroomLearnMoreFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ShowroomLearnMoreFragmentArgs fromBundle(Bundle bundle) {
    ShowroomLearnMoreFragmentArgs __result = new ShowroomLearnMoreFragmentArgs();
    // Lets the Bundle find OfferResult's class when it unparcels or deserializes the stored value.
    bundle.setClassLoader(ShowroomLearnMoreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offer_result")) {
      // The test is on the declared class and not on the stored object, so OfferResult's type
      // fixes which branch runs whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(OfferResult.class) || Serializable.class.isAssignableFrom(OfferResult.class)) {
        OfferResult offerResult = (OfferResult) bundle.get("offer_result");
        __result.arguments.put("offer_result", offerResult);
      } else {
        throw new UnsupportedOperationException(OfferResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so every instance from fromBundle contains
      // the key. Because toBundle also always writes the key, a toBundle/fromBundle round trip
      // keeps equality.
      __result.arguments.put("offer_result", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OfferResult getOfferResult() {
    return (OfferResult) arguments.get("offer_result");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("offer_result")) {
      OfferResult offerResult = (OfferResult) arguments.get("offer_result");
      // A null value takes this branch whatever OfferResult's type, because casting null always
      // succeeds, so the Bundle stores null under the key.
      if (Parcelable.class.isAssignableFrom(OfferResult.class) || offerResult == null) {
        __result.putParcelable("offer_result", (Parcelable) Parcelable.class.cast(offerResult));
      } else if (Serializable.class.isAssignableFrom(OfferResult.class)) {
        __result.putSerializable("offer_result", (Serializable) Serializable.class.cast(offerResult));
      } else {
        throw new UnsupportedOperationException(OfferResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is written even when the map has no entry, so the resulting Bundle always contains
      // "offer_result".
      __result.putSerializable("offer_result", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ShowroomLearnMoreFragmentArgs.class != object.getClass()) {
        return false;
    }
    ShowroomLearnMoreFragmentArgs that = (ShowroomLearnMoreFragmentArgs) object;
    if (arguments.containsKey("offer_result") != that.arguments.containsKey("offer_result")) {
      return false;
    }
    if (getOfferResult() != null ? !getOfferResult().equals(that.getOfferResult()) : that.getOfferResult() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no offer the hash is 31*1 + 0 = 31. Key presence is not hashed, so instances that
    // equals separates only by presence share a hash.
    result = 31 * result + (getOfferResult() != null ? getOfferResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowroomLearnMoreFragmentArgs{"
        + "offerResult=" + getOfferResult()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShowroomLearnMoreFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public ShowroomLearnMoreFragmentArgs build() {
      // The private constructor copies the map again, so using the builder further does not change
      // an instance already built.
      ShowroomLearnMoreFragmentArgs result = new ShowroomLearnMoreFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setOfferResult(OfferResult offerResult) {
      this.arguments.put("offer_result", offerResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OfferResult getOfferResult() {
      return (OfferResult) arguments.get("offer_result");
    }
  }
}
