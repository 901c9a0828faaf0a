/*
 * Binds the item_carousel_one_picture layout, holding its container and image view plus the
 * current CarouselOnePictureItem, which reaches the views through the abstract setItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.carousel.CarouselOnePictureAdapter;
import app.minodex.lexus.com.minodex.R;

public abstract class CarouselPictureBinding extends ViewDataBinding {
  public final ConstraintLayout container;
  public final ImageView pictureView;
  /**
   * Holds the bound item; setItem is abstract, so a concrete subclass decides how the item's data
   * reaches pictureView.
   */
  public CarouselOnePictureAdapter.CarouselOnePictureItem item;

  public CarouselPictureBinding(Object object, View view, final int n,
      ConstraintLayout constraintLayout, ImageView imageView) {
    super(object, view, n);
    this.container = constraintLayout;
    this.pictureView = imageView;
  }

  public static CarouselPictureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean b) {
    // The boolean is passed through as attachToRoot, so with false the caller must add the root to
    // viewGroup itself.
    return (CarouselPictureBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.item_carousel_one_picture, viewGroup, b, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(CarouselOnePictureAdapter.CarouselOnePictureItem item);
}
