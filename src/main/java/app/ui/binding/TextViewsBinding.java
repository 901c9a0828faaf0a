/*
 * Base binding that keeps five of the seven text views it receives. The three leading views are
 * accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    public TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               View view0, View view1, View view2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        // Parameter textView3 and parameter textView6 are skipped, so fields textView3, textView4
        // and textView5 hold parameters textView4, textView5 and textView7.
        this.textView3 = textView4;
        this.textView4 = textView5;
        this.textView5 = textView7;
    }
}
