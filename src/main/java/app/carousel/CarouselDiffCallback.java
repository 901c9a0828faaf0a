/*
 * Tells DiffUtil how two lists of Identifiable items differ: two rows are the same item when their
 * getId values are equal, and unchanged when the elements themselves are equal.
 */
package app.carousel;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselDiffCallback extends DiffUtil.Callback {
    /**
     * oldItems and oldList point to the same list, as do newItems and newList; the lists are read
     * in place, so they must not change while the diff runs.
     */
    public final List oldItems;
    public final List oldList;
    public final List newItems;
    public final List newList;

    public CarouselDiffCallback(List oldList, List newList) {
        super();
        this.oldList = oldList;
        this.newList = newList;
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(((Identifiable)this.oldItems.get(oldItemPosition)).getId(), ((Identifiable)this.newItems.get(newItemPosition)).getId());
    }
}
