/*
 * Shows FeatureResult items in a RecyclerView. Each row inflates an ItemFeatureBinding, and
 * binding a row sets that position's item as the feature. setItems replaces the contents and
 * redraws every row.
 */
package io.talmebex.flex.presentation.showroom;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.BindingViewHolder;
import app.ui.binding.ItemFeatureBinding;

import java.util.ArrayList;
import java.util.List;

public final class FeaturesAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemFeatureBinding>> {
    public List<FeatureResult> data = (List)(new ArrayList());

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemFeatureBinding> holder, int position) {
        holder.binding.setFeature((FeatureResult)this.data.get(position));
    }

    @Override
    public BindingViewHolder<ItemFeatureBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemFeatureBinding binding = ItemFeatureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Copies items into the current list rather than keeping the caller's list, then redraws every
     * row, since no finer change is reported.
     */
    public final void setItems(List<FeatureResult> items) {
        this.data.clear();
        this.data.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Returns the live list, so changes made through it are not reported to the adapter.
     */
    public final List<FeatureResult> getData() {
        return this.data;
    }

    /**
     * Swaps the list reference without notifying the adapter, and a later setItems clears and
     * refills this same list object.
     */
    public final void setData(List<FeatureResult> data) {
        this.data = data;
    }
}
