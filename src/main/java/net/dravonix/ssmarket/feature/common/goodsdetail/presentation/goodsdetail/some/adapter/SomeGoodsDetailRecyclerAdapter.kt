/*
 * Builds the row list for a goods detail screen on top of CommonGoodsRecyclerAdapter by
 * registering view types with their layouts and view holder classes. Construction seeds four fixed
 * rows: image slide, top info, related recommend ad and similar style ad. setDataOfItems then
 * refreshes the first two rows and inserts basic info, more and comment rows between them and the
 * similar style ad. setAdCategoryPopular appends a category header and one goods row per search
 * result at the end. The ad rows and the first two rows keep the same row objects; only their obj
 * is swapped before updateItem is called, so those rows keep their identity.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CommentInfoUiModel
import app.network.FormattedReport
import app.network.GoodsLayout
import app.network.ResourceIds12
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.SelectableItemStatus
import app.network.StoreList2
import app.network.TaskState
import app.network.TypedValue2
import app.network.SchoiceTopInfoContent
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailAdRelatedRecommendViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailAdSimilarStyleViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailBasicInfoViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailCategotyAdTopViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailCommentViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailMoreViewHolder
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailTopInfoViewHolder
import net.dravonix.ssmarket.feature.common.imageslide.presentation.GoodsDetailImageSlideViewHolder

/**
 * Row indexes in the companion hold only after setDataOfItems has inserted its three rows into the
 * four seeded ones.
 */
class SomeGoodsDetailRecyclerAdapter(context : Context,
                                         onRefreshListener : SwipeRefreshLayout.OnRefreshListener,
                                         listener : RecyclerListener)
	: CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {


    companion object {
        const val ITEM_POSITION_IMAGE_SLIDE = 0
        const val ITEM_POSITION_TOP_INFO = 1
        const val ITEM_POSITION_BASIC_INFO = 3
        const val ITEM_POSITION_MORE = 4
        const val ITEM_POSITION_COMMENT = 5
        const val ITEM_POSITION_AD_SIMILAR = 6
        /**
         * After setDataOfItems and setAdCategoryPopular, the rows before the first 609 goods row
         * add up to this value: 4 seeded, 3 inserted and 1 category header.
         */
        private const val STATIC_VIEW_COUNT = 8
    }

    /**
     * Set from onBindViewHolder; stays null until an image slide row has been bound.
     */
    private var imageSliderViewHolder : GoodsDetailImageSlideViewHolder? = null

    /**
     * Fixed row objects: setters replace obj on these same instances and call updateItem, so they
     * are never swapped for new rows.
     */
    private val itemForRecyclerImage = TypedValue2(310,
                                                  TaskState())
    private val itemForRecyclerTopInfoUiModel = TypedValue2(311,
                                                           SchoiceTopInfoContent())
    /**
     * Public so callers can read the ad state; both start as Loading until the matching setAd
     * method replaces obj.
     */
    val statusAdRelatedRecommend = SelectableItemStatus(ResultWrapper.Loading)
    val statusAdSimilarStyle = SelectableItemStatus(ResultWrapper.Loading)

    private val itemForRecyclerAdRelatedRecommend = TypedValue2(317,
                                                                      statusAdRelatedRecommend)
    private val itemForRecyclerAdSimilarStyle = TypedValue2(318,
                                                                 statusAdSimilarStyle)


    init {
        // View types: 310 image slide, 311 top info, 313 basic info, 314 more, 315 comment,
        // 317 related recommend ad, 318 similar style ad, 319 category top ad, 609 goods item
        manager.addType(310,
                        ResourceIds12.LayoutIds.viewholder_goods_detail_image_slide,
                        GoodsDetailImageSlideViewHolder::class.java)

        manager.addType(311,
                        R.layout.viewholder_compose_container,
                        SomeGoodsDetailTopInfoViewHolder::class.java)

        manager.addType(313,
                        R.layout.viewholder_compose_container,
                        SomeGoodsDetailBasicInfoViewHolder::class.java)

        manager.addType(314,
                        R.layout.viewholder_compose_container,
                        SomeGoodsDetailMoreViewHolder::class.java)

        manager.addType(315,
                        R.layout.viewholder_compose_container,
                        SomeGoodsDetailCommentViewHolder::class.java)

        manager.addType(317,
                        R.layout.viewholder_compose_container,
                        SomeGoodsDetailAdRelatedRecommendViewHolder::class.java)

        manager.addType(318,
                        R.layout.viewholder_compose_container,
                        SomeGoodsDetailAdSimilarStyleViewHolder::class.java)

        manager.addType(319,
                        R.layout.viewholder_compose_container,
                        SomeGoodsDetailCategotyAdTopViewHolder::class.java)



        // Seeded order is image(0), top info(1), related recommend(2), similar style(3);
        // setDataOfItems relies on index 3 existing when it inserts there.
        dataOfItems.add(itemForRecyclerImage)
        dataOfItems.add(itemForRecyclerTopInfoUiModel)
        dataOfItems.add(itemForRecyclerAdRelatedRecommend)
        dataOfItems.add(itemForRecyclerAdSimilarStyle)

        // retainList receives the same instances, not copies, so obj changes made later show
        // through both lists.
        retainList.add(itemForRecyclerImage)
        retainList.add(itemForRecyclerTopInfoUiModel)
        retainList.add(itemForRecyclerAdRelatedRecommend)
        retainList.add(itemForRecyclerAdSimilarStyle)
    }


    /**
     * Uses the same 3 as getItemDecoration and keys on view type 609, the type
     * setAdCategoryPopular gives each goods row.
     */
    override fun getMySpanSizeLookup() = MySpanSizeLookup(3,
                                                          609,
                                                          dataOfItems)

    override fun getItemDecoration() =
            CommonGoodsItemDecoration(dataOfItems,
                                      STATIC_VIEW_COUNT,
                                      3,
                                      0)


    /**
     * Binding is done by the base class first; this override only keeps a reference to the image
     * slide holder for getCurrentImageSlideIndex.
     */
    override fun onBindViewHolder(viewHolder : ViewHolderGeneralAbstract<*>, position : Int) {
        super.onBindViewHolder(viewHolder, position)

        with(viewHolder) {
            when (this) {
                is GoodsDetailImageSlideViewHolder -> {
                    imageSliderViewHolder = this
                }
            }
        }
    }



    /**
     * Each call inserts three new rows, so the row indexes in the companion match the data only
     * after it has run.
     */
    fun setDataOfItems(imageSlideItem : TaskState,
                       topInfoUiModel : SchoiceTopInfoContent,
                       basicInfoUiModel : FormattedReport,
                       commentInfoUiModel : CommentInfoUiModel) {

        // Both calls replace obj on the existing rows 0 and 1 instead of adding rows.
        updateImageSlide(imageSlideItem)
        updateTopInfo(topInfoUiModel)

        val itemBasicInfo = TypedValue2(313, basicInfoUiModel)
        val itemComment = TypedValue2(315, commentInfoUiModel)
        val itemMore = TypedValue2(314, null)
        // Inserting at 3, 4 and 5 in this order pushes the similar style ad from index 3 to 6, so
        // the list becomes image, top info, related ad, basic info, more, comment, similar ad,
        // matching ITEM_POSITION_AD_SIMILAR.
        dataOfItems.add(ITEM_POSITION_BASIC_INFO, itemBasicInfo)
        dataOfItems.add(ITEM_POSITION_MORE, itemMore)
        dataOfItems.add(ITEM_POSITION_COMMENT, itemComment)

        // A full refresh covers both the three inserted rows and the shifted similar style row.
        notifyDataSetChanged()
    }


    fun setAdRelatedRecommendGoods(item : ResultWrapper<GoodsLayout>) {
        statusAdRelatedRecommend.obj = item
        updateItem(itemForRecyclerAdRelatedRecommend)
    }

    fun setAdSimilarStyle(item : ResultWrapper<StoreList2>) {
        statusAdSimilarStyle.obj = item
        updateItem(itemForRecyclerAdSimilarStyle)
    }

    fun setAdCategoryPopular(item : ResultGetSearch, categoryName:String) {
        // Read before appending so the notified position is where the header lands; with the 7
        // rows left by setDataOfItems, the header goes to index 7 and goods rows start at 8.
        val beforeItemCount = itemCount
        // An empty result adds no header and sends no notification.
        if (!item.outputItems.isEmpty()) {
            dataOfItems.add(TypedValue2(319, categoryName))
            val itemsConvertedForAdapter = item.outputItems
                    .map { storeItem ->
                        TypedValue2(609,
                                   storeItem)
                    }
            dataOfItems.addAll(itemsConvertedForAdapter)

            notifyItemInserted(beforeItemCount)
        }
    }


    /**
     * Returns -1 when no image slide holder has been bound yet.
     */
    fun getCurrentImageSlideIndex(): Int{
       return imageSliderViewHolder?.getCurrentImageIndex() ?: -1
    }

    /**
     * Also called by setDataOfItems; it can be called on its own to refresh only the slide row.
     */
    fun updateImageSlide(imageSlideItem : TaskState) {
        itemForRecyclerImage.obj = imageSlideItem
        updateItem(itemForRecyclerImage)
    }

    fun updateTopInfo(topInfo : SchoiceTopInfoContent) {
        itemForRecyclerTopInfoUiModel.obj = topInfo
        updateItem(itemForRecyclerTopInfoUiModel)
    }
}
