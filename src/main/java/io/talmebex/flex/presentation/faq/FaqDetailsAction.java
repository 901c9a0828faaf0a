/*
 * Runs one of three click behaviours for a FaqDetailsFragment, chosen by the kind code the
 * fragment passes. Code 0 pops the back stack, 1 asks the host BaseActivity to go to the showroom,
 * and 2 navigates to a speak-to-someone destination. The fragment is stored as Object and cast at
 * each use. Case 2 reads its navigationSource to pick the destination and forwards it onward.
 */
package io.talmebex.flex.presentation.faq;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.minodex.lexus.com.minodex.R;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import app.base.ui.BaseActivity;
import profile.details.ViewExtensionsKt;
import io.talmebex.flex.presentation.profile.profilesubmitted.ProfileSubmittedFragment;

import java.util.Objects;

import kotlin.Pair;

/**
 * Click actions of {@link FaqDetailsFragment}, selected by {@code kind}.
 */
public final class FaqDetailsAction implements Runnable {

    public final int kind;
    public final Object fragment;

    public FaqDetailsAction(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController((FaqDetailsFragment) this.fragment).popBackStack();
                break;
            case 1:
                FragmentActivity activity = ((FaqDetailsFragment) this.fragment).getActivity();
                // When the host is not a BaseActivity, or the fragment has no activity, the click
                // does nothing.
                BaseActivity baseActivity = (BaseActivity) (activity instanceof BaseActivity ? activity : null);
                if (baseActivity != null) {
                    baseActivity.goToShowroom();
                }
                break;
            case 2:
                int destinationId;
                // A source equal to ProfileSubmittedFragment's canonical name selects
                // speakToSomeoneFragmentProfile. Any other value, including the empty default,
                // selects speakToSomeoneFragment.
                if (Objects.equals(((FaqDetailsFragment) this.fragment).navigationSource, ProfileSubmittedFragment.class.getCanonicalName())) {
                    destinationId = R.id.speakToSomeoneFragmentProfile;
                } else {
                    destinationId = R.id.speakToSomeoneFragment;
                }

                Bundle arguments = BundleKt.bundleOf(new Pair[]{new Pair<>("is_need_show_go_to_showroom_key", Boolean.TRUE)
                        , new Pair<>("key_navigation_source", ((FaqDetailsFragment) this.fragment).navigationSource)});
                NavHostFragment.findNavController((FaqDetailsFragment) this.fragment).navigate(destinationId, arguments, ViewExtensionsKt.defaultNavOptions());
                break;
            default:
                throw null;
        }

    }
}
