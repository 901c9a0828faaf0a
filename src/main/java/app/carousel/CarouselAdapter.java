/*
 * Shows CarouselItem values in a RecyclerView, with one CarouselItemBinding per entry.
 * onCreateViewHolder inflates the binding and gives its root a click action that, through
 * CarouselClickRunnable, calls onItemClick. onBindViewHolder hands the item at the position to the
 * binding. setItems copies new items into the adapter's own list and reports only the changes that
 * CarouselDiffCallback finds, matching rows by getId and comparing them with equals.
 */
package app.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CarouselItemBinding;

import profile.details.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselAdapter
        extends RecyclerView.Adapter {
    /**
     * CarouselClickRunnable reads this when a click happens, not when the holder is created, so a
     * new value also applies to existing views; null makes clicks do nothing.
     */
    public Function0<Unit> onItemClick;
    /**
     * The adapter's own mutable list; setItems copies into it and does not keep the caller's list.
     */
    public List<CarouselItem> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts hold because onCreateViewHolder only returns BindingViewHolder over a
        // CarouselItemBinding.
        BindingViewHolder bindingHolder = (BindingViewHolder)holder;
        CarouselItemBinding itemBinding = (CarouselItemBinding)bindingHolder.binding;
        itemBinding.setItem(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CarouselItemBinding binding = CarouselItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        BindingViewHolder<CarouselItemBinding> bindingHolder = new BindingViewHolder<>(binding);
        View root = ((CarouselItemBinding)bindingHolder.binding).getRoot();
        // Each view gets an action that knows nothing of its position and only runs onItemClick.
        ViewExtensionsKt.setOnClickAction(root, new CarouselClickRunnable(this));
        return bindingHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<CarouselItem> newItems) {
        // The diff is computed before the list changes because the callback reads this.items
        // itself, not a copy; after clear and addAll it would compare the new items with
        // themselves.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CarouselDiffCallback(this.items, newItems));

        this.items.clear();
        this.items.addAll(newItems);
        // Updates are dispatched after the copy, so the adapter already reports the new size and
        // items when the RecyclerView reacts.
        result.dispatchUpdatesTo(this);
    }

    /**
     * A carousel entry: its id decides which rows are the same in the diff, and equals over all
     * ten fields decides whether the content changed.
     */
    public static final class CarouselItem implements Identifiable {
        public final String id;
        public final Integer mainImageRes;
        public final String mainImageUrl;
        public final String secondImageUrl;
        public final float verticalSecondBias;
        public final int imgWidth;
        public final int imgHeight;
        public final int imgBgWidth;
        public final int imgBgHeight;
        public final boolean isLocked;

        @Override
        public String toString() {
            return "CarouselItem(id=" + this.id + ", mainImageRes=" + this.mainImageRes + ", mainImageUrl=" + this.mainImageUrl + ", secondImageUrl=" + this.secondImageUrl + ", verticalSecondBias=" + this.verticalSecondBias + ", imgWidth=" + this.imgWidth + ", imgHeight=" + this.imgHeight + ", imgBgWidth=" + this.imgBgWidth + ", imgBgHeight=" + this.imgBgHeight + ", isLocked=" + this.isLocked + ")";
        }

        @Override
        public int hashCode() {
            String idValue = this.id;
            // Each field is folded in declaration order as result times 31 plus the field's hash,
            // with null counting as 0, over the same fields that equals compares.
            int textHash = (((idValue != null?idValue.hashCode():0)*31 + (this.mainImageRes != null?this.mainImageRes.hashCode():0))*31 + (this.mainImageUrl != null?this.mainImageUrl.hashCode():0))*31 + (this.secondImageUrl != null?this.secondImageUrl.hashCode():0);
            int result = 31*(31*textHash + Float.hashCode(this.verticalSecondBias)) + (Integer.hashCode(this.imgWidth));
            result = 31*result + Integer.hashCode(this.imgHeight);
            result = 31*result + Integer.hashCode(this.imgBgWidth);
            result = 31*result + Integer.hashCode(this.imgBgHeight);
            boolean locked = this.isLocked;
            boolean lockedFlag = locked;
            // A locked item adds 1 in the last step and an unlocked one adds 0.
            if(locked) {
                lockedFlag = true;
            }

            return 31*result + (lockedFlag?1:0);
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof CarouselAdapter.CarouselItem) {
                    CarouselAdapter.CarouselItem otherItem = (CarouselAdapter.CarouselItem)other;
                    // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0 from
                    // -0.0, which keeps equals consistent with Float.hashCode.
                    if(Intrinsics.areEqual(this.id, otherItem.id) && Intrinsics.areEqual(this.mainImageRes, otherItem.mainImageRes) && Intrinsics.areEqual(this.mainImageUrl, otherItem.mainImageUrl) && Intrinsics.areEqual(this.secondImageUrl, otherItem.secondImageUrl) && Float.compare(this.verticalSecondBias, otherItem.verticalSecondBias) == 0 && this.imgWidth == otherItem.imgWidth && this.imgHeight == otherItem.imgHeight && this.imgBgWidth == otherItem.imgBgWidth && this.imgBgHeight == otherItem.imgBgHeight && this.isLocked == otherItem.isLocked) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String getId() {
            return this.id;
        }

        /**
         * Bits set in {@code defaults} replace the matching optional arguments with their default values.
         */
        public CarouselItem(String id, Integer mainImageRes, String mainImageUrl, String secondImageUrl, float verticalSecondBias, int imgWidth, int imgHeight, int imgBgWidth, int imgBgHeight, boolean isLocked, int defaults) {
            // Example: defaults 0x12 sets bits 2 and 0x10, so mainImageRes becomes null and
            // verticalSecondBias 0.6 whatever was passed, while the other arguments are kept.
            if ((defaults & 2) != 0) {
                mainImageRes = null;
            }
            if ((defaults & 4) != 0) {
                mainImageUrl = null;
            }
            if ((defaults & 8) != 0) {
                secondImageUrl = null;
            }
            if ((defaults & 0x10) != 0) {
                verticalSecondBias = 0.6F;
            }
            if ((defaults & 0x200) != 0) {
                isLocked = false;
            }
            this.id = id;
            this.mainImageRes = mainImageRes;
            this.mainImageUrl = mainImageUrl;
            this.secondImageUrl = secondImageUrl;
            this.verticalSecondBias = verticalSecondBias;
            this.imgWidth = imgWidth;
            this.imgHeight = imgHeight;
            this.imgBgWidth = imgBgWidth;
            this.imgBgHeight = imgBgHeight;
            this.isLocked = isLocked;
        }
    }

    /**
     * Constructor for the default arguments: bit 1 of {@code defaults} leaves the click action
     * unset, and clicks then do nothing, because CarouselClickRunnable skips a null action.
     */
    public CarouselAdapter(Function0 onItemClick, int defaults) {
        // Any mask with bit 1 set, such as 1 or 3, drops the passed action; the other bits are not
        // looked at here.
        this.onItemClick = (defaults & 1) != 0 ? null : onItemClick;
        // Each adapter starts with its own empty list, which setItems fills later.
        this.items = new ArrayList<>();
    }

    public CarouselAdapter(Function0<Unit> onItemClick) {
        this.onItemClick = onItemClick;
        this.items = new ArrayList<>();
    }


}
