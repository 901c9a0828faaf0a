/*
 * Holds the positive and negative button views of a rate-app dialog and inflates that dialog's
 * layout into a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

/**
 * This class holds all view attributes from {@code dialog_rate_app}
 */
public abstract class RateAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView negativeButton;

  /**
   * tvSubtitle is accepted in its place in the order but is not stored.
   */
  public RateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView positiveButton, TextView negativeButton, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default DataBindingComponent; the
    // instance returned is the concrete subclass that the data binding mapper picks for this
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate_app,
	null, false, DataBindingUtil.getDefaultComponent());
  }
}
