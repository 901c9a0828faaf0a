/*
 * Builds the Bundle and action id for opening payment info, with both arguments set through
 * chaining setters that return this. Values are held in a private map, and getArguments fills in
 * defaults for missing keys: a null cardInfo and an empty popDestination. equals distinguishes an
 * argument never set from one set, while hashCode only sees the values and the action id.
 */
package app.payment.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import cards.pay.paycardsrecognizer.sdk.Card;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to payment info with two optional arguments, cardInfo and popDestination;
 * neither constructor sets them, the setters do.
 */
public class ActionOpenPaymentInfo implements NavDirections {
  private final HashMap arguments = new HashMap();

  public ActionOpenPaymentInfo(InfoNavigationToken navigationToken) {
    }

  public ActionOpenPaymentInfo() {
  }

  @SuppressWarnings("unchecked")
  public ActionOpenPaymentInfo setCardInfo(Card cardInfo) {
    this.arguments.put("cardInfo", cardInfo);
    return this;
  }

  @SuppressWarnings("unchecked")
  public ActionOpenPaymentInfo setPopDestination(String popDestination) {
    // Rejecting null keeps the stored popDestination always a String, so the key's presence in the
    // map means a real value.
    if (popDestination == null) {
      throw new IllegalArgumentException("Argument \"popDestination\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("popDestination", popDestination);
    return this;
  }

  @SuppressWarnings("unchecked")
  public Card getCardInfo() {
    return (Card) arguments.get("cardInfo");
  }

  @SuppressWarnings("unchecked")
  public String getPopDestination() {
    // Null unless setPopDestination was called, while getArguments sends an empty string instead.
    return (String) arguments.get("popDestination");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ActionOpenPaymentInfo.class != object.getClass()) {
        return false;
    }
    ActionOpenPaymentInfo that = (ActionOpenPaymentInfo) object;
    // Key presence is checked before the values, so a card set to null and a card never set give
    // different results here.
    if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
      return false;
    }
    if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
      return false;
    }
    if (arguments.containsKey("popDestination") != that.arguments.containsKey("popDestination")) {
      return false;
    }
    if (getPopDestination() != null ? !getPopDestination().equals(that.getPopDestination()) : that.getPopDestination() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
    result = 31 * result + (getPopDestination() != null ? getPopDestination().hashCode() : 0);
    // With both values null the steps run 1, 31, 961, then 961 * 31 + id, that is 29791 + id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardInfo")) {
      Card cardInfo = (Card) arguments.get("cardInfo");
      // A set-but-null card also takes this branch, since Parcelable.class.cast(null) returns null
      // without throwing.
      if (Parcelable.class.isAssignableFrom(Card.class) || cardInfo == null) {
        __result.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
      } else if (Serializable.class.isAssignableFrom(Card.class)) {
        __result.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
      } else {
        throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is written even when unset, so the receiving side always finds cardInfo, holding
      // null.
      __result.putSerializable("cardInfo", null);
    }
    if (arguments.containsKey("popDestination")) {
      String popDestination = (String) arguments.get("popDestination");
      __result.putString("popDestination", popDestination);
    } else {
      // Written as a default so the Bundle always holds popDestination as a String.
      __result.putString("popDestination", "");
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_open_payment_info;
  }

  @Override
  public String toString() {
    return "ActionOpenPaymentInfo(actionId=" + getActionId() + "){"
        + "cardInfo=" + getCardInfo()
        + ", popDestination=" + getPopDestination()
        + "}";
  }
}
