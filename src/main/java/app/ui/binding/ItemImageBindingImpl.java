/*
 * Shows one carousel picture. setItem, or setVariable with id 59, stores a CarouselOnePictureItem,
 * sets bit 1 and requests a rebind. executeBindings then loads that item's image into pictureView.
 * mapBindings gets no id table because its two slots already hold both views: the container in
 * slot 0 and pictureView in slot 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import app.carousel.CarouselOnePictureAdapter.CarouselOnePictureItem;
import com.bumptech.glide.Glide;
import profile.details.ViewExtensionsKt;

public class ItemImageBindingImpl extends CarouselPictureBinding {
    /**
     * Bit 1 marks a new item and bit 2 a full rebind from invalidateAll. -1 keeps
     * hasPendingBindings true until invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1]);
        this.container.setTag(null);
        this.pictureView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        boolean variableSet = true;
        // Any other id returns false. A value that isn't a CarouselOnePictureItem fails the cast.
        if (59 == index) {
            setItem((CarouselOnePictureItem) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CarouselOnePictureItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // notifyPropertyChanged(59) informs listeners of the item variable, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CarouselOnePictureItem pictureItem = this.item;
        
        // Mask 3 covers both bits. A null item skips the whole block, so the view keeps whatever
        // image it showed before.
        if ((dirtyFlags & 3L) != 0 && pictureItem != null) {
            ImageView pictureView = this.pictureView;
            // A remote image takes precedence over the bundled resource
            if (pictureItem.mainImageUrl != null) {
                // Decodes at ARGB_8888 and caches both the source and the decoded images. The
                // cache is keyed by toCacheKey of the URL, so two URLs that map to the same key
                // share one cached image.
                Glide.with(pictureView.getContext())
                        .load(pictureItem.mainImageUrl)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(new ObjectKey(ViewExtensionsKt.toCacheKey(pictureItem.mainImageUrl)))
                        .into(pictureView);
            } else {
                Integer imageResId = pictureItem.mainImageRes;
                // With neither a URL nor a resource id, nothing is set on the view.
                if (imageResId != null) {
                    pictureView.setImageResource(imageResId);
                }
            }
        }
    }
}
