/*
 * Feeds a looping slide of product media. setDataOfItems turns each BreadcrumbItem into an image
 * or video row, and the adapter reports two extra positions that getRealPosition folds back onto
 * real items. Binding, view-type lookup and getRealItem all go through that mapping.
 * onCreateViewHolder hands the flags and callbacks stored by setDataOfItems to each new holder, so
 * setDataOfItems must run before any holder is created.
 */
package net.dravonix.ssmarket.feature.common.imageslide.imageslide.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.findViewTreeLifecycleOwner

import kotlin.properties.Delegates

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderCommonImageSlideImageBinding
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderCommonImageSlideVideoBinding
import net.dravonix.ssmarket.feature.common.imageslide.imageslide.viewholder.GoodsDetailImageSlideImageViewHolder
import net.dravonix.ssmarket.feature.common.imageslide.imageslide.viewholder.GoodsDetailImageSlideVideoViewHolder

import x.RecyclerItem
import x.BreadcrumbItem
import x.VideoPlaybackEvent

class GoodsDetailImageSlideAdapter constructor(
    context: Context,
    private val onStartOfImageClick: () -> Unit,
    private val onEndOfImageClick: () -> Unit,
    private val onVideoClick: (View, BreadcrumbItem) -> Unit,
    private val onImageLoaded: () -> Unit,
    private val onVideoPlayed: (VideoPlaybackEvent) -> Unit,
) : MyRecyclerAdapter(context, ArrayList()) {
    /**
     * Delegates.notNull throws if this is read before setDataOfItems assigns it; the same holds
     * for salesState and isDisabled.
     */
    private var useWatermark by Delegates.notNull<Boolean>()
    var watermark: Bitmap? = null
    private var salesState by Delegates.notNull<Boolean>()
    private var isDisabled by Delegates.notNull<Boolean>()
    private var storeName: String = ""

    fun setDataOfItems(
        images: List<BreadcrumbItem>,
        useWatermark: Boolean,
        salesState: Boolean,
        isDisabled: Boolean,
        storeName: String,
    ) {
        this.useWatermark = useWatermark
        this.salesState = salesState
        this.isDisabled = isDisabled
        this.storeName = storeName
        // Each new data set drops any watermark bitmap kept from the previous one.
        watermark = null
        dataOfItems.clear()

        images.forEach {
            // A non-empty videoUrl selects the video row; every other item, including one with an
            // empty URL, is shown as an image.
            val item = if (it.videoUrl.isNotEmpty()) RecyclerItem(VIEW_TYPE_VIDEO, it)
            else RecyclerItem(VIEW_TYPE_IMAGE, it)
            dataOfItems.add(item)
        }

        notifyDataSetChanged()
    }

    /**
     * With two or more items, one padding position is added at each end; zero or one item gets no
     * padding, so a single item does not loop.
     */
    override fun getItemCount(): Int
        = when (dataOfItems.size) {
            0 -> 0
            1 -> 1
            else -> dataOfItems.size + 2
        }

    override fun onBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onBindViewHolder(viewHolder, getRealPosition(position))
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(getRealPosition(position))
    }

    fun getRealItem(position: Int): BreadcrumbItem
        = (dataOfItems[getRealPosition(position)] as RecyclerItem).item as BreadcrumbItem

    /**
     * Counts only the real items, without the two padding positions that getItemCount reports.
     */
    fun getRealItemCount() = dataOfItems.size

    // The two extra adapter positions wrap around to the last and first items so the slide can loop.
    fun getRealPosition(position: Int): Int {
        return when {
            dataOfItems.size == 1 -> 0
            // Example with three items: itemCount is 5, so positions 0 and 3 map to index 2,
            // positions 1 and 4 map to index 0, and position 2 maps to index 1.
            position == 0 || position == itemCount - 2 -> dataOfItems.lastIndex
            position == 1 || position == itemCount - 1 -> 0
            else -> position - 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGeneralAbstract<*>
        = with(LayoutInflater.from(context)) {
            when (viewType) {
                // The flags and store name are passed in when the holder is built, so holders
                // created earlier keep the values they were made with.
                VIEW_TYPE_IMAGE -> GoodsDetailImageSlideImageViewHolder(
                    ViewholderCommonImageSlideImageBinding.inflate(this, parent).apply {
                        // The binding uses the lifecycle owner found on the parent's view tree, so
                        // its observers follow that lifecycle.
                        lifecycleOwner = parent.findViewTreeLifecycleOwner()
                    }, useWatermark, salesState, isDisabled, storeName, onStartOfImageClick, onEndOfImageClick, onImageLoaded
                )
                VIEW_TYPE_VIDEO -> GoodsDetailImageSlideVideoViewHolder(
                    ViewholderCommonImageSlideVideoBinding.inflate(this, parent).apply {
                        lifecycleOwner = parent.findViewTreeLifecycleOwner()
                    }, onVideoClick, onVideoPlayed
                )
                else -> throw IllegalArgumentException("invalid view type: $viewType")

            }
        }

    companion object {
        const val VIEW_TYPE_IMAGE = 890
        const val VIEW_TYPE_VIDEO = 889
    }
}
