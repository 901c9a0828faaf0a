/*
 * Builds a picture-only carousel from the pages list, then keeps the text views in step with the
 * pager. updatePage fills the counter, title, description and button text for one position. It
 * runs once for the current item and can also be reached from outside the class through the static
 * access$updatePage. The fragment passes itself to the page-change callback.
 */
package io.talmebex.flex.presentation.offering;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.ui.BaseActivity;
import app.carousel.CarouselOnePictureAdapter;
import app.minodex.lexus.com.minodex.R;
import app.minodex.ui.viewmodel.DebouncedClickListener;
import app.ui.binding.PagerBinding;

import io.talmebex.flex.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.offering.OfferingItem;
import ui.offering.OfferingPageChangeCallback;

/**
 * Onboarding pages shown by WelcomeActivity: a pager of pictures with the page's title, text and
 * step counter. "Next" turns the page; on the last page it, like "skip", opens the showroom.
 */
public final class OfferingFragment extends BaseFragment<PagerBinding> {

    /**
     * Arrays.asList gives a fixed-size list. Its order sets each page's pager position and counter
     * number and decides which page counts as last; with three pages that is index 2.
     */
    public final List<OfferingItem> pages = Arrays.asList(
            new OfferingItem(R.drawable.img_offering_1, R.string.OfferingPage1Title, R.string.OfferingPage1Description),
            new OfferingItem(R.drawable.img_offering_2, R.string.OfferingPage2Title, R.string.OfferingPage2Description),
            new OfferingItem(R.drawable.img_offering_3, R.string.OfferingPage3Title, R.string.OfferingPage3Description));

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offering;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // PagerBinding names its views by position: pager = carouselViewPager2, tvLabel =
        // tv_page_current, tvNotice = tv_pages_size, tvIText = tv_title, tvTitle = tv_description,
        // tvDescription = tv_next, tvI = tv_skip_to_showroom.
        List<CarouselOnePictureAdapter.CarouselOnePictureItem> pictures = new ArrayList<>();
        for (OfferingItem page : pages) {
            // Only the image goes to the carousel; updatePage shows the title and description in
            // the fragment's own views instead.
            pictures.add(new CarouselOnePictureAdapter.CarouselOnePictureItem(page.mainImageRes, null, 2));
        }
        CarouselOnePictureAdapter adapter = new CarouselOnePictureAdapter();
        adapter.setItems(pictures);
        getBinding().pager.setAdapter(adapter);
        getBinding().pager.registerOnPageChangeCallback(new OfferingPageChangeCallback(this));
        // The total is set once, so with the current number in tvLabel the counter reads, for
        // example, "2" and "/3".
        getBinding().tvNotice.setText("/" + pages.size());

        // Mask 1 has bit 0 set, so the 0L is replaced by DEFAULT_DELAY, giving 600 ms between
        // accepted taps.
        getBinding().tvDescription.setOnClickListener(new DebouncedClickListener(0L, new Runnable() {
            @Override
            public void run() {
                // On index 2 of 3 pages, next is 3, which is not below 3, so the tap opens the
                // showroom instead of turning the page.
                int next = getBinding().pager.getCurrentItem() + 1;
                if (next < pages.size()) {
                    getBinding().pager.setCurrentItem(next);
                } else {
                    goToShowroom();
                }
            }
        }, 1));
        getBinding().tvI.setOnClickListener(new DebouncedClickListener(0L, new Runnable() {
            @Override
            public void run() {
                goToShowroom();
            }
        }, 1));
        // Fills the texts for the item shown now, without waiting for a page change.
        updatePage(getBinding().pager.getCurrentItem());
    }

    /**
     * Static entry point to the private updatePage for code outside this class.
     */
    public static void access$updatePage(OfferingFragment fragment, int position) {
        fragment.updatePage(position);
    }

    private void updatePage(int position) {
        // The position must lie between 0 and pages.size() - 1; anything else makes get throw.
        OfferingItem page = pages.get(position);
        // Positions are zero-based but shown one-based, so position 0 reads "1".
        getBinding().tvLabel.setText(String.valueOf(position + 1));
        getBinding().tvIText.setText(page.titleRes);
        getBinding().tvTitle.setText(page.descriptionRes);
        // Only the last position shows the showroom label, which matches the Next handler opening
        // the showroom there.
        getBinding().tvDescription.setText(position == pages.size() - 1 ? R.string.OfferingGoToShowroom : R.string.OfferingNext);
    }

    private void goToShowroom() {
        FragmentActivity activity = getActivity();
        // If the activity is not a BaseActivity, or is null once the fragment is detached, the tap
        // does nothing.
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).goToShowroom();
        }
    }
}
