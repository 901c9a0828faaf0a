/*
 * Shows, as a bottom sheet dialog, the confirmation after a password reset outside the profile.
 * When the view is created, the action label gets the login button string, and tapping it pops the
 * back stack to the login screen. Views found by id are kept in a lazily created map, which is
 * emptied in onDestroyView so a recreated view does not receive references into its destroyed
 * hierarchy.
 */
package io.talmebex.flex.presentation.resetpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.minodex.lexus.com.minodex.R;

import app.ui.binding.EmailLinkSentBinding;
import profile.details.ViewExtensionsKt;

import androidx.navigation.fragment.NavHostFragment;

import io.talmebex.flex.base.BaseBottomSheetDialogFragment;

import java.util.HashMap;

public final class ResetPasswordSuccessfulFragment extends BaseBottomSheetDialogFragment<EmailLinkSentBinding> {

    /**
     * Maps view ids to View objects; it is null until _$_findCachedViewById first runs.
     */
    public HashMap viewCache;

    public final int layoutId = R.layout.fragment_password_reset_successful;


    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvAction = ((EmailLinkSentBinding)this.getBinding()).actionText;
        tvAction.setText(getString(R.string.LoginButton));
        tvAction = ((EmailLinkSentBinding)this.getBinding()).actionText;
        // The binding is read a second time for the same actionText view before the click handler
        // is attached.
        ViewExtensionsKt.setOnClick(tvAction, new Runnable() {
            @Override
            public void run() {
                // Passing false keeps loginFragment itself on the stack and removes only what sits
                // above it; the result of the pop is not checked.
                NavHostFragment.findNavController(ResetPasswordSuccessfulFragment.this).popBackStack(R.id.loginFragment, false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Does the same pop as the label's click handler, taking the fragment as an argument.
     */
    public static final void navigateToLogin(ResetPasswordSuccessfulFragment fragment) {
        NavHostFragment.findNavController(fragment).popBackStack(R.id.loginFragment, false);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view by id once and keeps it for later calls.
    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A stored null counts as a miss, so an id not found in the layout is looked up again each
        // time.
        if (view == null) {
            View root = getView();
            // Without a view there is nothing to search, so the call returns null and stores no
            // entry.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
