/*
 * Declares the eleven views and the view model of the contract detail summary;
 * DeliveryDetailsBinding passes the views in, sets viewModel in setVariable and reads it in
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.delivery.dialog.ContractDetailViewModel;

public abstract class SummaryItemBinding extends ViewDataBinding {
  public final ImageView ivClose;
  public final View divider;
  public final TextView tvDate;
  public final TextView tvDeliveryAddress;
  public final TextView tvDeliveryNotes;
  public final TextView tvPaymentMethod;
  public final TextView tvRequestDelivery;
  public final TextView tvSpeakToSomeone;
  public final TextView priceView;
  public final TextView tvTime;
  public final TextView timeView;
  public ContractDetailViewModel viewModel;

  /**
   * Fields take the parameters in order, so a caller must pass the views in this sequence;
   * DeliveryDetailsBinding, for example, hands bindings[2] as textView, making it tvDate, and
   * bindings[12] as textView7, making it priceView.
   */
  public SummaryItemBinding(Object object, View view, final int n, ImageView imageView,
      View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9) {
    super(object, view, n);
    this.ivClose = imageView;
    this.divider = view2;
    this.tvDate = textView;
    this.tvDeliveryAddress = textView2;
    this.tvDeliveryNotes = textView3;
    this.tvPaymentMethod = textView4;
    this.tvRequestDelivery = textView5;
    this.tvSpeakToSomeone = textView6;
    this.priceView = textView7;
    this.tvTime = textView8;
    this.timeView = textView9;
  }
}
