package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class StatusBinding extends ViewDataBinding {
    public final TextView tvPlateNumber;

    /**
     * Only tvPlateNumber is kept; the root layout, status image and status text passed in are not
     * stored.
     */
    public StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView statusImage, TextView statusText,
        TextView tvPlateNumber) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvPlateNumber = tvPlateNumber;
    }
}
