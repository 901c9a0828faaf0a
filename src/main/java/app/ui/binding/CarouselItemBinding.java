/*
 * Abstract binding for a carousel item layout with three image views and an item slot; a subclass
 * implements setItem, and inflate builds the binding with the default binding component under the
 * given parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;
import app.carousel.CarouselAdapter;

public abstract class CarouselItemBinding extends ViewDataBinding {

    public CarouselAdapter.CarouselItem item;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    /**
     * Seven views are passed in, but only the three images are kept; the layout container and the
     * trailing view argument are dropped.
     */
    public CarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout carouselItemLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    public abstract void setItem(CarouselAdapter.CarouselItem item);

    /**
     * attachToRoot decides whether the inflated view is added to root at once; when it is false,
     * root still supplies layout parameters for the inflated view.
     */
    public static CarouselItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CarouselItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
