/*
 * Abstract data-binding base for the help dialog. The static inflate builds the view tree from the
 * dialog_last_page_help layout through the default binding component, and the constructor hands
 * the root to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

/**
 * Of the views passed in, only tvGiveFeedback and tvNotNow are kept as fields.
 */
public abstract class HelpDialogBinding extends ViewDataBinding {
  public HelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, TextView tvDescription, TextView tvGiveFeedback, TextView tvNotNow,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGiveFeedback = tvGiveFeedback;
    this.tvNotNow = tvNotNow;
  }

  /**
   * Passes a null parent with attachToParent false, so the caller must attach or show the returned
   * root; the cast requires the layout's binding to be this type.
   */
  public static HelpDialogBinding inflate(LayoutInflater inflater) {
    return (HelpDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_last_page_help, null, false, DataBindingUtil.getDefaultComponent());
  }

  public final TextView tvGiveFeedback;

  public final TextView tvNotNow;

}
