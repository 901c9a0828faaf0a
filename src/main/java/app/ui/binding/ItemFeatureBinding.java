/*
 * Binding for a feature list item. inflate builds it from item_feature under the given parent,
 * attaching only when asked and using the default component. Filling the nullable feature field is
 * left to a subclass through setFeature.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.presentation.showroom.FeatureResult;

public abstract class ItemFeatureBinding extends ViewDataBinding {

  public final ConstraintLayout container;
  public final TextView title;


  public abstract void setFeature(FeatureResult feature);

  @Nullable
  public FeatureResult feature;

  public static ItemFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean isAttachedToParent) {
    return (ItemFeatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feature,
        parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * divider and arrow are accepted but not stored; only container and title are kept.
   */
  public ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      View divider,
      ImageView arrow,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

}
