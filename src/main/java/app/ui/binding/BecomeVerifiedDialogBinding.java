/*
 * Binds the dialog_become_verified layout, keeping one of its text views as titleView, and
 * inflates that layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

public abstract class BecomeVerifiedDialogBinding extends ViewDataBinding {
  public final TextView titleView;

  public BecomeVerifiedDialogBinding(Object object, View view, final int n,
      TextView textView, TextView textView2, TextView textView3, TextView textView4) {
    super(object, view, n);
    this.titleView = textView4;
  }

  public static BecomeVerifiedDialogBinding inflate(LayoutInflater layoutInflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a window or container itself.
    return (BecomeVerifiedDialogBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.dialog_become_verified, null, false, DataBindingUtil.getDefaultComponent());
  }
}
