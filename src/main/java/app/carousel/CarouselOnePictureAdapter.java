/*
 * Shows image-only items, each bound to a CarouselPictureBinding inside a BindingViewHolder, and
 * gives the views no click handling. setItems copies the new entries into the adapter's own list
 * and redraws every row with notifyDataSetChanged, without a diff, because these items have no id
 * to match rows by. An item holds an optional resource and an optional url.
 */
package app.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CarouselPictureBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselOnePictureAdapter
        extends RecyclerView.Adapter {

    /**
     * Created once per adapter; setItems refills this list and never replaces it.
     */
    public List<CarouselOnePictureAdapter.CarouselOnePictureItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts match what onCreateViewHolder returns: a BindingViewHolder over a
        // CarouselPictureBinding.
        BindingViewHolder bindingHolder = (BindingViewHolder)holder;
        CarouselPictureBinding itemBinding = (CarouselPictureBinding)bindingHolder.binding;
        itemBinding.setItem(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CarouselPictureBinding binding = CarouselPictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BindingViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<CarouselOnePictureItem> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        // Every row is rebound, since nothing here tells which entries changed.
        this.notifyDataSetChanged();
    }

    public static final class CarouselOnePictureItem {

        public final Integer mainImageRes;
        public final String mainImageUrl;

        @Override
        public String toString() {
            return "CarouselOnePictureItem(mainImageRes=" + this.mainImageRes + ", mainImageUrl=" + this.mainImageUrl + ")";
        }

        @Override
        public int hashCode() {
            Integer imageRes = this.mainImageRes;
            // Example: resource 5 and no url give 5*31 + 0 = 155, the same hash that any equal
            // item gives.
            int imageResHash = imageRes != null?imageRes.hashCode():0;
            String imageUrl = this.mainImageUrl;
            return imageResHash * 31 + (imageUrl != null?imageUrl.hashCode():0);
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof CarouselOnePictureAdapter.CarouselOnePictureItem) {
                    CarouselOnePictureAdapter.CarouselOnePictureItem otherItem = (CarouselOnePictureAdapter.CarouselOnePictureItem)other;
                    // Items are equal when both fields are equal, with null matching only null.
                    if(Intrinsics.areEqual(this.mainImageRes, otherItem.mainImageRes) && Intrinsics.areEqual(this.mainImageUrl, otherItem.mainImageUrl)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Bit 1 of {@code defaults} leaves the image resource unset, bit 2 the url.
         */
        public CarouselOnePictureItem(Integer mainImageRes, String mainImageUrl, int defaults) {
            // Example: defaults 2 keeps the passed resource and drops the url, while defaults 0
            // keeps both.
            String imageUrl = (defaults & 2) != 0 ? null : mainImageUrl;
            this.mainImageRes = (defaults & 1) != 0 ? null : mainImageRes;
            this.mainImageUrl = imageUrl;
        }

        public CarouselOnePictureItem() {
            // Mask 3 sets both bits, so both fields end up null.
            this(null, null, 3);
        }
    }
}
