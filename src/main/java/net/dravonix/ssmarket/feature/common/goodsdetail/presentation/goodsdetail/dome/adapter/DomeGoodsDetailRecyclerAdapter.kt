/*
 * Drives a swipe-to-refresh goods detail list whose rows are typed wrappers pairing a numeric view
 * type code with a payload. Construction registers nine view type codes against layouts and view
 * holder classes. It then seeds the list with two long-lived wrappers for the image slide and top
 * info, which are also kept in the retain list. setDataOfItems rebuilds the list around those two:
 * it calls retain(), refreshes both wrappers' payloads in place, appends seven further rows in a
 * fixed order and notifies once.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CommentInfoUiModel
import app.network.DescriptionData
import app.network.FabricInfoUiModel
import app.network.FormattedReport
import app.network.LaundryInfoUiModel
import app.network.RankInfoList
import app.network.RankQuery
import app.network.ResourceIds12
import app.network.SizeInfoUiModel
import app.network.TaskState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailBasicInfoViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailCommentViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailDescriptionViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailFabricInfoViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailLaundryInfoViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailRankInfoViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailSizeInfoViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailTopInfoViewHolder
import net.dravonix.ssmarket.feature.common.imageslide.presentation.GoodsDetailImageSlideViewHolder

class DomeGoodsDetailRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * These two wrappers are created once and never replaced; only their obj changes, so the same
     * instances stay in dataOfItems and retainList. Their codes 310 and 311 must match the
     * registrations below.
     */
    val itemForRecyclerimage = TypedValue2(310, TaskState())
    val itemForRecyclerTopInfo = TypedValue2(311, RankQuery())

    /**
     * Any code used in a TypedValue2 must be registered here with its layout and holder. Every
     * type except 310 shares the compose container layout and differs only by holder class.
     */
    init {
        manager.addType(310, ResourceIds12.layout.viewholder_goods_detail_image_slide, GoodsDetailImageSlideViewHolder::class.java)
        manager.addType(311, R.layout.viewholder_compose_container, DomeGoodsDetailTopInfoViewHolder::class.java)
        manager.addType(320, R.layout.viewholder_compose_container, DomeGoodsDetailRankInfoViewHolder::class.java)
        manager.addType(313, R.layout.viewholder_compose_container, DomeGoodsDetailBasicInfoViewHolder::class.java)
        manager.addType(321, R.layout.viewholder_compose_container, DomeGoodsDetailFabricInfoViewHolder::class.java)
        manager.addType(322, R.layout.viewholder_compose_container, DomeGoodsDetailSizeInfoViewHolder::class.java)
        manager.addType(323, R.layout.viewholder_compose_container, DomeGoodsDetailLaundryInfoViewHolder::class.java)
        manager.addType(316, R.layout.viewholder_compose_container, DomeGoodsDetailDescriptionViewHolder::class.java)
        manager.addType(315, R.layout.viewholder_compose_container, DomeGoodsDetailCommentViewHolder::class.java)
        // The image slide and top info items stay in the list when retain() clears the rest
        dataOfItems.add(itemForRecyclerimage)
        dataOfItems.add(itemForRecyclerTopInfo)
        retainList.add(itemForRecyclerimage)
        retainList.add(itemForRecyclerTopInfo)
    }

    /**
     * Rows end up in this order: image slide, top info, rank, basic, fabric, size, laundry,
     * description, comment. Because retain() runs first, calling this again replaces the seven
     * appended rows instead of adding a second set.
     */
    fun setDataOfItems(
        imageSlideItem: TaskState,
        topInfo: RankQuery,
        rankInfo: RankInfoList,
        basicInfoUiModel: FormattedReport,
        fabricInfoUiModel: FabricInfoUiModel,
        sizeInfoUiModel: SizeInfoUiModel,
        laundryInfoUiModel: LaundryInfoUiModel,
        descriptionInfoUiModel: DescriptionData,
        commentInfoUiModel: CommentInfoUiModel,
    ) {
        retain()
        updateImageSlide(imageSlideItem)
        updateTopInfo(topInfo)
        dataOfItems.add(TypedValue2(320, rankInfo))
        dataOfItems.add(TypedValue2(313, basicInfoUiModel))
        dataOfItems.add(TypedValue2(321, fabricInfoUiModel))
        dataOfItems.add(TypedValue2(322, sizeInfoUiModel))
        dataOfItems.add(TypedValue2(323, laundryInfoUiModel))
        dataOfItems.add(TypedValue2(316, descriptionInfoUiModel))
        dataOfItems.add(TypedValue2(315, commentInfoUiModel))
        // A single full-data notification follows all the adds; the updateItem calls above run
        // before the new rows are in the list.
        notifyDataSetChanged()
    }

    /**
     * Keeps the wrapper object and swaps its payload, so the row's position and its place in
     * retainList are unchanged before updateItem is called.
     */
    fun updateImageSlide(imageSlideItem: TaskState) {
        itemForRecyclerimage.obj = imageSlideItem
        updateItem(itemForRecyclerimage)
    }

    fun updateTopInfo(topInfo: RankQuery) {
        itemForRecyclerTopInfo.obj = topInfo
        updateItem(itemForRecyclerTopInfo)
    }

}
