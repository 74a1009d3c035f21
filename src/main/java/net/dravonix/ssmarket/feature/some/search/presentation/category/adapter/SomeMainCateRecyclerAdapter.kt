/*
 * Builds the goods list for one main category. It starts with three fixed header rows (a top ad, a
 * category menu and a title), and goods items are appended after them as results arrive. The init
 * block registers the ad and menu view types and puts the same three header items into both
 * retainList and dataOfItems. The no-data and error overrides call retain() on those lists before
 * adding a message row. The top ad row holds one shared Status object, and onPreBindViewHolder
 * passes the category id and event name into the menu holder.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Status
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.search.presentation.category.holder.SomeMainCateMenuViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.category.holder.SomeMainCateTopAdViewHolder

import x.GoodsResult
import x.RecyclerItem
import x.ResourceColors
import x.ResultState
import x.TopAdData

class SomeMainCateRecyclerAdapter(
    context: Context,
    val mainCategoryId: Long,
    val categoryNameForEvent: String,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener){

    var itemForRecyclerTop: RecyclerItem
    /**
     * Created once in the Loading state. The top item keeps this same instance, so
     * updateMainCateTopAd changes what that row shows by calling setObj rather than replacing the
     * item.
     */
    private val statusForTop: Status = Status(ResultState.Loading)

    init {
        manager.addType(600, ResourceColors.layout.some_main_category_top_ad, SomeMainCateTopAdViewHolder::class.java)
        manager.addType(601, ResourceColors.layout.some_main_category_menu, SomeMainCateMenuViewHolder::class.java)

        itemForRecyclerTop = RecyclerItem(600, statusForTop)
        val itemForMenu = RecyclerItem(601, null)
        val itemForTitle = RecyclerItem(612, getString(ResourceColors.string.loc_text_2832))

        retainList.add(itemForRecyclerTop)
        retainList.add(itemForMenu)
        retainList.add(itemForTitle)

        dataOfItems.add(itemForRecyclerTop)
        dataOfItems.add(itemForMenu)
        dataOfItems.add(itemForTitle)
    }

    /**
     * Only the menu holder takes these values, and they must be set before it binds, because its
     * setDataOnView loads the menu from mainCategoryId.
     */
    override fun onPreBindViewHolder(holder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (holder is SomeMainCateMenuViewHolder) {
            holder.mainCategoryId = mainCategoryId
            holder.categoryNameForEvent = categoryNameForEvent
        }
    }

    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Wraps each goods entry in a view type 609 item and appends them after the header rows. An
     * empty goodsItems list adds nothing.
     */
    fun setDataOfItems(dt: GoodsResult){
        var items = ArrayList<RecyclerItem>()
        for(dn in dt.goodsItems) {
            items.add(RecyclerItem(609, dn))
        }

        dataOfItems.addAll(items)

        notifyItemInserted(itemCount)
    }

    fun updateMainCateTopAd(ad: ResultState<TopAdData?>){
        statusForTop.setObj(ad)
        updateItem(itemForRecyclerTop)
    }

    /**
     * Both the span lookup and the decoration read the live dataOfItems list, so they cover items
     * appended later without being rebuilt.
     */
    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        return MySpanSizeLookup(3, 609, dataOfItems)
    }

    override fun getItemDecoration(): CommonGoodsItemDecoration {
        return CommonGoodsItemDecoration(dataOfItems, 3, 3, 0)
    }

}
