/*
 * Holds direct references to the views of a card layout with a title, a count, an amount, a date,
 * a status, an action label, an icon and a nested RecyclerView. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps eight of its view arguments
 * as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {

  public final ImageView ivStar;

  public final RecyclerView rvItems;

  public final TextView tvTitle;

  public final TextView tvTotalCount;

  public final TextView tvAmount;

  public final TextView tvDate;

  public final TextView tvStatus;

  public final TextView tvAction;

  public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View firstDivider, View headerDivider, View hoursBarrier,
      ImageView hoursIcon, RecyclerView itemList, TextView itemLabel, TextView primaryText,
      TextView secondaryText, TextView statusLabel, TextView statusText, TextView amountText,
      TextView hoursValue, TextView hoursLabel, TextView dateValue, TextView taskIdValue,
      TextView taskIdLabel, TextView actionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by constructor position, not by matching names: ivStar receives hoursIcon,
    // tvTotalCount receives secondaryText and tvStatus receives taskIdValue.
    this.ivStar = hoursIcon;
    this.rvItems = itemList;
    this.tvTitle = primaryText;
    this.tvTotalCount = secondaryText;
    this.tvAmount = amountText;
    this.tvDate = dateValue;
    this.tvStatus = taskIdValue;
    this.tvAction = actionLabel;
  }

}
