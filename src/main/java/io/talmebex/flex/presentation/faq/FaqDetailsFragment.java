/*
 * Screen that shows one FAQ question and answer taken from its arguments, with a back icon and two
 * bottom actions handled by FaqDetailsAction. onCreate stores key_navigation_source in
 * navigationSource before the view exists. onViewCreated then hides the bottom actions when the
 * caller was AssistanceFragment, and FaqDetailsAction reads the same field to choose where code 2
 * navigates. The id-to-View cache works like the one in DeliveryTimeDialogFragment.
 */
package io.talmebex.flex.presentation.faq;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.minodex.lexus.com.minodex.R;
import app.ui.binding.ListItemBinding;

import app.base.ui.BaseActivity;
import io.talmebex.flex.base.BaseFragment;
import io.talmebex.flex.presentation.assitance.AssistanceFragment;
import profile.details.ViewExtensionsKt;
import app.minodex.ui.viewmodel.DebouncedClickListener;

import java.util.HashMap;
import java.util.Objects;

public final class FaqDetailsFragment extends BaseFragment<ListItemBinding> {

    /**
     * Starts as the empty string. Bundle.getString with a default also returns "" when the key is
     * missing or mapped to null, so the field is never null.
     */
    public String navigationSource;
    public final int layoutResId;
    public HashMap cachedViews;

    public FaqDetailsFragment() {
        this.layoutResId = R.layout.fragment_faq_details;
        this.navigationSource = "";
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap views;
        if ((views = this.cachedViews) != null) {
            views.clear();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments;
        if ((arguments = this.getArguments()) != null) {
            String source = arguments.getString("key_navigation_source", "");
            this.navigationSource = source;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        BaseActivity baseActivity = (BaseActivity) (activity instanceof BaseActivity ? activity : null);
        if (baseActivity != null) {
            // Only a BaseActivity host applies its content margin to the container.
            baseActivity.setContentMargin(this.getBinding().container);
        }

        // Hide the bottom actions when opened from the assistance screen
        if (Objects.equals(this.navigationSource, AssistanceFragment.class.getCanonicalName())) {
            // The hidden views are the subtitleText and amountText that get action listeners
            // below. The listeners are still attached; the views are just not shown.
            View divider = this.getBinding().divider;
            ViewExtensionsKt.setVisible(divider, false);
            TextView actionText = this.getBinding().subtitleText;
            ViewExtensionsKt.setVisible(actionText, false);
            actionText = this.getBinding().amountText;
            ViewExtensionsKt.setVisible(actionText, false);
        }

        View clickView = this.getBinding().icon;
        clickView.setOnClickListener(new DebouncedClickListener(0L, new FaqDetailsAction(0, this), 1));
        clickView = this.getBinding().subtitleText;
        clickView.setOnClickListener(new DebouncedClickListener(0L, new FaqDetailsAction(1, this), 1));
        clickView = this.getBinding().amountText;
        clickView.setOnClickListener(new DebouncedClickListener(0L, new FaqDetailsAction(2, this), 1));
        // The question goes into statusText and the answer into titleText. A missing key shows
        // empty text, and with no arguments at all both views keep their layout text.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            TextView textView = this.getBinding().statusText;
            textView.setText(arguments.getString("question_key", ""));
            textView = this.getBinding().titleText;
            textView.setText(arguments.getString("answer_key", ""));
        }

    }

    public void _$_clearFindViewByIdCache() {
        HashMap views;
        if ((views = this.cachedViews) != null) {
            views.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view;
        // A null root, as before the view exists or after it is destroyed, returns null without
        // caching anything, so a later call can still find the view.
        if ((view = (View) this.cachedViews.get(id)) == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
