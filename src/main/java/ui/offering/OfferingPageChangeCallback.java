/*
 * On every page selection, runs the base callback and then passes the new position to the
 * fragment's page update through a static accessor.
 */
package ui.offering;

import androidx.viewpager2.widget.ViewPager2;

import io.talmebex.flex.presentation.offering.OfferingFragment;

public final class OfferingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OfferingFragment fragment;

    public OfferingPageChangeCallback(OfferingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        OfferingFragment.access$updatePage(this.fragment, position);
    }
}
