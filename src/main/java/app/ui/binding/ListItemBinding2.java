/*
 * Base binding for a list item tied to a PaymentViewModel. It holds an included
 * HomeAddressLayoutBinding, an image, a container and one text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presentation.signup.PaymentViewModel;

public abstract class ListItemBinding2 extends ViewDataBinding {

  public final HomeAddressLayoutBinding includedLayout;
  public final ImageView imageView;
  public final ConstraintLayout container;
  public final TextView textView;


  public PaymentViewModel viewModel;
  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      HomeAddressLayoutBinding includedLayout,
      ImageView imageView,
      ConstraintLayout container,
      TextView textView1,
      TextView textView2,
      TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    // Registering the included binding routes its rebind requests through this binding. Of the
    // four text views only the third parameter is kept, as textView.
    setContainedBinding(this.includedLayout);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView3;
  }

}
