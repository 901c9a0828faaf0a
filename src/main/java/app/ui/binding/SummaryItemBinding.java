package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.delivery.dialog.ContractDetailViewModel;

/**
 * Base for bindings of the summary item layout. A subclass supplies the views and does the binding
 * work.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final View divider;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView valueView;
  public final TextView labelView;
  public final TextView detailView;
  public final TextView noteView;
  public final TextView priceView;
  public final TextView dateView;
  public final TextView timeView;
  /**
   * DeliveryDetailsBinding sets this in setVariable and registers it there for change tracking.
   */
  public ContractDetailViewModel viewModel;

  /**
   * Views are assigned strictly by argument position, so callers must keep this order. n is the
   * count of observed fields: DeliveryDetailsBinding passes 8.
   */
  public SummaryItemBinding(Object object, View view, final int n, ImageView imageView,
      View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9) {
    super(object, view, n);
    this.iconImage = imageView;
    this.divider = view2;
    this.titleView = textView;
    this.subtitleView = textView2;
    this.valueView = textView3;
    this.labelView = textView4;
    this.detailView = textView5;
    this.noteView = textView6;
    this.priceView = textView7;
    this.dateView = textView8;
    this.timeView = textView9;
  }
}
