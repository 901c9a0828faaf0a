/*
 * Describes the navigation action that opens the payment info dialog, carrying one optional
 * cardInfo in a public map. setCardInfo records it and returns this for chaining. getArguments
 * writes cardInfo to the Bundle, as a null value when it was never set, and getActionId supplies
 * the action resource. equals and hashCode compare the card and whether it was set, and hashCode
 * also mixes in the action id.
 */
package app.payment.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.minodex.lexus.com.minodex.R;

import cards.pay.paycardsrecognizer.sdk.Card;

import java.io.Serializable;
import java.util.HashMap;

public class ActionOpenPaymentInfoDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionOpenPaymentInfoDialog(DetailsNavigationToken navigationToken) {
    }

  public ActionOpenPaymentInfoDialog() {
  }

  @SuppressWarnings("unchecked")
  public ActionOpenPaymentInfoDialog setCardInfo(Card cardInfo) {
    // Null is stored as is, so the key becomes present with a null value.
    this.arguments.put("cardInfo", cardInfo);
    return this;
  }

  /**
   * No constructor sets cardInfo; it is null unless setCardInfo was called.
   */
  @SuppressWarnings("unchecked")
  public Card getCardInfo() {
    return (Card) arguments.get("cardInfo");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ActionOpenPaymentInfoDialog.class != object.getClass()) {
        return false;
    }
    ActionOpenPaymentInfoDialog that = (ActionOpenPaymentInfoDialog) object;
    // A card set to null and a card never set differ here even though getCardInfo returns null for
    // both.
    if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
      return false;
    }
    if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
    // With no card the result is 31 * 31 + id, that is 961 + id; int arithmetic wraps on overflow.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardInfo")) {
      Card cardInfo = (Card) arguments.get("cardInfo");
      // A null card set explicitly goes through putParcelable, because the cast of null succeeds.
      if (Parcelable.class.isAssignableFrom(Card.class) || cardInfo == null) {
        __result.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
      } else if (Serializable.class.isAssignableFrom(Card.class)) {
        __result.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
      } else {
        throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is written even when no card was set, so the Bundle always contains cardInfo.
      __result.putSerializable("cardInfo", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_open_payment_info_dialog;
  }

  @Override
  public String toString() {
    return "ActionOpenPaymentInfoDialog(actionId=" + getActionId() + "){"
        + "cardInfo=" + getCardInfo()
        + "}";
  }
}
