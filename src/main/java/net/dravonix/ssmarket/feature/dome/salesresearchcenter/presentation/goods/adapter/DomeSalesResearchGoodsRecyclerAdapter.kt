/*
 * Adapter with five fixed rows: four ranking cards, one for each setter, and a closing bottom row.
 * The four cards start as placeholder rankings flagged as refreshing. Each setter swaps its card's
 * payload in place and passes that same item to updateItem, so the list never changes length or
 * order.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.TypedValue2 as ClickedItem
import app.network.DomeSalesResources
import app.network.GoodsRanking
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.viewholder.DomeSalesResearchGoodsViewHolder

class DomeSalesResearchGoodsRecyclerAdapter(
    context: Context,
    refreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, refreshListener, listener) {

    /**
     * Each row item pairs a view type number with a payload; the first four start with refreshing
     * placeholder rankings until real data arrives.
     */
    private val itemForRecyclerFirst = ClickedItem(
        1,
        GoodsRanking(isRefreshing = true)
    )
    private val itemForRecyclerSecond = ClickedItem(
        2,
        GoodsRanking(isRefreshing = true)
    )
    private val itemForRecyclerThird = ClickedItem(
        3,
        GoodsRanking(isRefreshing = true)
    )
    private val itemForRecyclerFourth = ClickedItem(
        4,
        GoodsRanking(isRefreshing = true)
    )
    /**
     * The fifth row has no payload and is shown with the bottom layout through ViewHolderVoid.
     */
    private val itemForRecyclerFifth = ClickedItem(
        5,
        null
    )

    init {
        // Types 1 to 4 share the goods layout and view holder, and type 5 uses the bottom layout;
        // each number matches the first value of the row item that uses it.
        manager.addType(
            1,
            DomeSalesResources.Layout2.viewholder_dome_sales_research_goods,
            DomeSalesResearchGoodsViewHolder::class.java
        )
        manager.addType(
            2,
            DomeSalesResources.Layout2.viewholder_dome_sales_research_goods,
            DomeSalesResearchGoodsViewHolder::class.java
        )
        manager.addType(
            3,
            DomeSalesResources.Layout2.viewholder_dome_sales_research_goods,
            DomeSalesResearchGoodsViewHolder::class.java
        )
        manager.addType(
            4,
            DomeSalesResources.Layout2.viewholder_dome_sales_research_goods,
            DomeSalesResearchGoodsViewHolder::class.java
        )
        manager.addType(
            5,
            DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_bottom,
            ViewHolderVoid::class.java
        )

        // The same five item objects go into both retainList and dataOfItems in the same order, so
        // a setter's payload change shows up in both lists.
        retainList.apply {
            add(itemForRecyclerFirst)
            add(itemForRecyclerSecond)
            add(itemForRecyclerThird)
            add(itemForRecyclerFourth)
            add(itemForRecyclerFifth)
        }

        dataOfItems.apply {
            add(itemForRecyclerFirst)
            add(itemForRecyclerSecond)
            add(itemForRecyclerThird)
            add(itemForRecyclerFourth)
            add(itemForRecyclerFifth)
        }
    }

    /**
     * Puts the result into row 1 and passes that item to updateItem; the other setters do the same
     * for rows 2, 3 and 4.
     */
    fun setResultTopOrder(response: GoodsRanking) {
        itemForRecyclerFirst.obj = response
        updateItem(itemForRecyclerFirst)
    }

    fun setResultTopLike(response: GoodsRanking) {
        itemForRecyclerSecond.obj = response
        updateItem(itemForRecyclerSecond)
    }

    fun setResultTopClick(response: GoodsRanking) {
        itemForRecyclerThird.obj = response
        updateItem(itemForRecyclerThird)
    }

    fun setResultTopExposure(response: GoodsRanking) {
        itemForRecyclerFourth.obj = response
        updateItem(itemForRecyclerFourth)
    }
}
