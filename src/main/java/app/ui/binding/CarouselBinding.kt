/*
 * Binds a CarouselAdapter.CarouselItem to a carousel row. setItem and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock. If bit 1 or bit 2 is set, it shows or hides the first image from isLocked, loads
 * the main image into secondImage and the second image into thirdImage with Glide, and applies
 * sizes and a vertical bias from the item. The dirty flags are the only state shared between
 * setters and the bind pass, and every read or write of them is synchronized.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.minodex.lexus.com.minodex.R
import app.carousel.CarouselAdapter
import app.base.ui.ViewBindingAdaptersKt.setHeight
import app.base.ui.ViewBindingAdaptersKt.setWidth
import profile.details.setVisible
import profile.details.toCacheKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey

class CarouselBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : CarouselItemBinding(component, view, 0, os[4] as ConstraintLayout, os[2] as ImageView, os[1] as ImageView, os[3] as ImageView, os[5] as View) {

    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation. The starting value of -1
     * marks everything dirty until init sets it to 2.
     */
    var dirtyFlags = -1L

    val rootLayout: ConstraintLayout

    init {
        firstImage.setTag(null)
        secondImage.setTag(null)
        thirdImage.setTag(null)
        // Index 0 of the mapped views is the layout's root.
        rootLayout = os.get(0) as ConstraintLayout
        rootLayout.setTag(null)
        // This tag lets the binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings collects six views. sViewsWithIds puts carousel_container at index 4 and
     * second_guideline at index 5, which match the casts passed to the superclass.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 6, null, sViewsWithIds))

    override fun executeBindings() {
        var item = 0.toLong()
        var item_boxed: CarouselAdapter.CarouselItem? = null
        // Taking and resetting the flags together means a setItem during the pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            item = dirtyFlags
            dirtyFlags = 0L
        }
        item_boxed = this.item
        var imgWidth = 0
        var imgHeight = 0
        var imgBgWidth:Int = 0
        var imgBgHeight = 0
        var isItemVisible = false
        var verticalScaleFactor = 0f
        // With no item, the defaults stay in place: zero sizes, zero bias, and the first image
        // hidden.
        if (item and 0b11.toLong() != 0L && item_boxed != null) {
            imgWidth = item_boxed.imgWidth
            verticalScaleFactor = item_boxed.verticalSecondBias
            imgBgHeight = item_boxed.imgBgHeight
            imgHeight = item_boxed.imgHeight
            isItemVisible = item_boxed.isLocked
            imgBgWidth = item_boxed.imgBgWidth
        }
        if (item and 0b11.toLong() != 0L) {
            firstImage.setVisible(isItemVisible)
            val mainImageView: ImageView = secondImage
            // A null item stops the pass after setVisible(false), leaving the images, sizes and
            // bias from the last item in place.
            val currentItem = item_boxed ?: return
            val mainUrl = currentItem.mainImageUrl
            // A URL takes precedence over a resource, and if both are null the main image view is
            // left unchanged.
            if (mainUrl != null) {
                Glide.with(mainImageView.context)
                    .load(mainUrl)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(ObjectKey(mainUrl.toCacheKey()))
                    .into(mainImageView)
            } else {
                val mainImageRes = currentItem.mainImageRes
                if (mainImageRes != null) {
                    mainImageView.setImageResource(mainImageRes)
                }
            }
            // secondImage takes the item's background dimensions, and thirdImage takes the image
            // dimensions below.
            setHeight(secondImage, imgBgHeight)
            setWidth(secondImage, imgBgWidth)

            val secondImageView: ImageView = thirdImage
            Glide.with(secondImageView.context)
                .load(currentItem.secondImageUrl)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(ObjectKey(currentItem.secondImageUrl.toCacheKey()))
                .into(secondImageView)
            // The bias goes onto thirdImage's constraint params, and reassigning the params makes
            // the view apply it.
            val layoutParams = secondImageView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = verticalScaleFactor
            secondImageView.layoutParams = layoutParams
            setHeight(thirdImage, imgHeight)
            setWidth(thirdImage, imgWidth)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b10
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Only variable id 59 is accepted; any other id returns false to tell the caller this layout
     * lacks that variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var z = false
        if (59 == variableId) {
            setItem(value as CarouselAdapter.CarouselItem?)
            z = true
        }
        return z
    }

    /**
     * The item is stored before its bit is set, so the pass that requestRebind schedules reads the
     * new item.
     */
    override fun setItem(item: CarouselAdapter.CarouselItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.carousel_container, 4)
            put(R.id.second_guideline, 5)
        }
    }
}
