/*
 * Holds the views of the callback-requested dialog. inflate builds the binding from
 * dialog_callback_requested with no parent, without attaching, and with the default binding
 * component. The constructor keeps only imageView and does not store the two text views it
 * receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public abstract class DialogCallbackRequestedBinding extends ViewDataBinding {

  public final ImageView imageView;


  public static DialogCallbackRequestedBinding inflate(LayoutInflater inflater) {
    return (DialogCallbackRequestedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_callback_requested,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  public DialogCallbackRequestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

}
