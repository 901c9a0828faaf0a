/*
 * Gives a data binding for a circular progress layout typed, final access to its progress ring and
 * two text views, which a concrete subclass supplies through the constructor once the base
 * ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class AbstractCircularProgressBinding extends ViewDataBinding {
    public final CircularProgressBar mProgressBar;
    public final TextView mPercentView;
    public final TextView mLabelView;

    public AbstractCircularProgressBinding(Object bindingComponent, View root, int localFieldCount,
                                           ConstraintLayout rootLayout, Guideline guideline, CircularProgressBar circularProgressBar,
                                           TextView percentView, TextView labelView) {
        // The base binding must be built before any field is assigned, because Java runs the
        // super() call first.
        super(bindingComponent, root, localFieldCount);
        mProgressBar = circularProgressBar;
        mPercentView = percentView;
        mLabelView = labelView;
    }
}
