/*
 * Keeps final references to the five text views of the profile-submitted screen, assigned once
 * after the base ViewDataBinding is set up. A subclass must create it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_profile_submitted (ProfileSubmittedBindingImpl passes them in this order).
 */
public abstract class ProfileSubmittedBinding extends ViewDataBinding {
    public final TextView textView28;
    public final TextView textView29;
    public final TextView tvProfileSubmittedReadFaqs;
    public final TextView tvProfileSubmittedRefresh;
    public final TextView tvTitle;

    /**
     * All five view parameters are TextViews, so only their order ties each one to its field.
     */
    public ProfileSubmittedBinding(Object bindingComponent, View root, int localFieldCount, TextView textView28,
            TextView textView29, TextView tvProfileSubmittedReadFaqs, TextView tvProfileSubmittedRefresh,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.tvProfileSubmittedReadFaqs = tvProfileSubmittedReadFaqs;
        this.tvProfileSubmittedRefresh = tvProfileSubmittedRefresh;
        this.tvTitle = tvTitle;
    }
}
