package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the list card layout. includedBinding is the binding of an included layout
 * that lives inside this one.
 */
public abstract class ListCardBinding extends ViewDataBinding {
    public final TextView actionText;

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final ConstraintLayout contentLayout;

    public final TextView dateText;

    public final View dividerBottom;

    public final TextView detailText;

    public final View dividerTop;

    public final TextView footerText;

    public final LinearLayout headerLayout;

    public final StatusBinding includedBinding;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final TextView priceText;

    public final RecyclerView recyclerView;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    public final TextView valueText;

    public ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardFirst, CardView cardSecond, LinearLayout headerLayout, View viewExtraOne, View viewExtraTwo, ImageView imageFirst, ImageView imageSecond, View dividerBottom, StatusBinding statusBinding, RecyclerView recyclerView, ConstraintLayout contentLayout, TextView actionText, TextView dateText, TextView textExtraOne, TextView detailText, TextView textExtraTwo, TextView footerText, TextView priceText, TextView timeText, TextView titleText, TextView subtitleText, TextView valueText, TextView textExtraThree, TextView textExtraFour, View dividerTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.headerLayout = headerLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.dividerBottom = dividerBottom;
        this.includedBinding = statusBinding;
        // statusBinding may be null, and only a present one is registered. Registering it makes
        // its pending bindings run as part of this binding's pass instead of on their own.
        if (statusBinding != null) {
            // the included layout's binding is contained in this one
            setContainedBinding(statusBinding);
        }
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.dividerTop = dividerTop;
    }
}
