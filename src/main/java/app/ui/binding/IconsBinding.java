/*
 * Keeps three ImageViews of a layout as public final fields so callers can reach them directly;
 * the constructor forwards the binding component, root and field count to ViewDataBinding and does
 * not keep the divider or label view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconsBinding extends ViewDataBinding {

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public IconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, View firstDivider,
      TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

}
