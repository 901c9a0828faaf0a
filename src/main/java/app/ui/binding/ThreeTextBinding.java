/*
 * Abstract binding for a layout with five text views. The constructor also receives the title and
 * description views but keeps only the first, second and third text views as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBinding(final Object o, final View view, final int n, TextView titleText, TextView descriptionText, TextView firstText, TextView secondText, TextView thirdText) {
        super(o, view, n);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
