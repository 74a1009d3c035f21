/*
 * A RecyclerView adapter for the goods detail screen that registers five item types, each with a
 * layout and a view holder class. The image slide and top info items exist from construction and
 * are also put in retainList. setDataOfItems calls retain(), refreshes those two items, appends
 * basic info, description and comment, and then redraws the whole list. The adapter also keeps the
 * last bound image slide holder so callers can read which slide is showing.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder.SchoiceGoodsDetailBasicInfoViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder.SchoiceGoodsDetailCommentViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder.SchoiceGoodsDetailDescriptionViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder.SchoiceGoodsDetailTopInfoViewHolder
import net.dravonix.ssmarket.feature.common.imageslide.presentation.GoodsDetailImageSlideViewHolder

import app.network.CommentInfoUiModel
import app.network.DescriptionData
import app.network.FormattedReport
import app.network.ResourceIds12
import app.network.TaskState
import app.network.TypedValue2
import app.network.ViewState

class SchoiceGoodsDetailRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * Each TypedValue2 carries one of these ids, and init maps each id to a layout and a holder
     * class through manager.addType.
     */
    companion object {
        private const val ITEM_TYPE_IMAGE_SLIDE = 310
        private const val ITEM_TYPE_TOP_INFO = 311
        private const val ITEM_TYPE_BASIC_INFO = 313
        private const val ITEM_TYPE_DESCRIPTION = 316
        private const val ITEM_TYPE_COMMENT = 315
    }

    /**
     * Stays null until an image slide holder is bound. After that it points to the most recently
     * bound one.
     */
    private var imageSliderViewHolder: GoodsDetailImageSlideViewHolder? = null

    init {
        // Only the image slide has its own layout. The other four types share the compose
        // container layout and differ only in holder class.
        manager.addType(
            ITEM_TYPE_IMAGE_SLIDE,
            ResourceIds12.layout.viewholder_goods_detail_image_slide,
            GoodsDetailImageSlideViewHolder::class.java
        )
        manager.addType(
            ITEM_TYPE_TOP_INFO,
            R.layout.viewholder_compose_container,
            SchoiceGoodsDetailTopInfoViewHolder::class.java
        )
        manager.addType(
            ITEM_TYPE_BASIC_INFO,
            R.layout.viewholder_compose_container,
            SchoiceGoodsDetailBasicInfoViewHolder::class.java
        )

        manager.addType(
            ITEM_TYPE_DESCRIPTION,
            R.layout.viewholder_compose_container,
            SchoiceGoodsDetailDescriptionViewHolder::class.java
        )
        manager.addType(
            ITEM_TYPE_COMMENT,
            R.layout.viewholder_compose_container,
            SchoiceGoodsDetailCommentViewHolder::class.java
        )
    }

    /**
     * These wrappers are created once and reused. The update methods change obj in place, whereas
     * basic info and comment get new wrappers on every setDataOfItems call.
     */
    private val itemForRecyclerImage = TypedValue2(
        ITEM_TYPE_IMAGE_SLIDE,
        TaskState()
    )
    private val itemForRecyclerTopInfoUiModel = TypedValue2(
        ITEM_TYPE_TOP_INFO,
        ViewState()
    )

    private val itemForRecyclerDescriptionInfoUiModel = TypedValue2(
        ITEM_TYPE_DESCRIPTION,
        DescriptionData()
    )

    override fun onBindViewHolder(holder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Records the holder so that getCurrentImageSlideIndex can ask it for the current slide.
        if(holder is GoodsDetailImageSlideViewHolder) imageSliderViewHolder = holder
    }

    /**
     * Initializers and init blocks run in source order, so this block must stay below the wrapper
     * properties it adds. Before the first setDataOfItems call, the list holds only the image
     * slide and the top info.
     */
    init {
        dataOfItems.add(itemForRecyclerImage)
        dataOfItems.add(itemForRecyclerTopInfoUiModel)

        retainList.add(itemForRecyclerImage)
        retainList.add(itemForRecyclerTopInfoUiModel)
    }

    fun setDataOfItems(
        imageSlideItem: TaskState,
        topInfoUiModel: ViewState,
        basicInfoUiModel: FormattedReport,
        descriptionInfoUiModel: DescriptionData,
        commentInfoUiModel: CommentInfoUiModel
    ) {
        // Runs before anything is appended, so the three items added below follow whatever
        // retain() leaves in dataOfItems.
        retain()

        updateImageSlide(imageSlideItem)
        updateTopInfo(topInfoUiModel)

        val itemForRecyclerBasicInfo = TypedValue2(
            ITEM_TYPE_BASIC_INFO,
            basicInfoUiModel
        )
        // The description wrapper gets its new obj here without a separate updateItem call. The
        // notifyDataSetChanged at the end redraws it.
        itemForRecyclerDescriptionInfoUiModel.obj = descriptionInfoUiModel
        val itemForRecyclerComment = TypedValue2(
            ITEM_TYPE_COMMENT,
            commentInfoUiModel
        )

        // The append order sets the display order: basic info, then description, then comment.
        dataOfItems.add(itemForRecyclerBasicInfo)
        dataOfItems.add(itemForRecyclerDescriptionInfoUiModel)
        dataOfItems.add(itemForRecyclerComment)

        // A full refresh is used because three items were appended rather than changed in place.
        notifyDataSetChanged()
    }

    /**
     * the index (not position of item in RecyclerView)
     */
    fun getCurrentImageSlideIndex(): Int {
        // Returns -1 when no image slide holder has been bound yet.
        return imageSliderViewHolder?.getCurrentImageIndex() ?: -1
    }

    private fun updateImageSlide(imageSlideItem: TaskState) {
        itemForRecyclerImage.obj = imageSlideItem
        updateItem(itemForRecyclerImage)
    }

    /**
     * Replaces only the top info row's data and calls updateItem for that wrapper, without
     * rebuilding the list.
     */
    fun updateTopInfo(topInfo: ViewState) {
        itemForRecyclerTopInfoUiModel.obj = topInfo
        updateItem(itemForRecyclerTopInfoUiModel)
    }

    fun updateDescription(descriptionInfoUiModel: DescriptionData) {
        itemForRecyclerDescriptionInfoUiModel.obj = descriptionInfoUiModel
        updateItem(itemForRecyclerDescriptionInfoUiModel)
    }
}
