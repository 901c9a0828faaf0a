/*
 * Abstract binding base for a list item that passes only the binding component, root and local
 * field count to ViewDataBinding and exposes no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GenericItemBindingBase extends ViewDataBinding {
  public GenericItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, ImageView iconRight, TextView number, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
