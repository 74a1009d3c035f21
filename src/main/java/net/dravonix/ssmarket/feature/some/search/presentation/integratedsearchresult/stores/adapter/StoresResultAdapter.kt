/*
 * Feeds a stores search result list. Store rows and recommended-store rows share one container
 * layout and item view holder, while a single title row introduces the recommendations. Each
 * setter appends typed rows after whatever dataOfItems already holds, so store pages and
 * recommendation pages build up in call order. setTradeStatus edits one row in place, and the
 * message methods append a status row at the end.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.adapter

import app.network.AppUtils
import app.network.RecentGoodsList
import app.network.LayoutResources as SearchResources
import app.network.StatusMessage2
import app.network.StoreList
import app.network.StoresResultFragment
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.viewholder.SomeIntegratedSearchResultStoresTabItemViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.viewholder.SomeIntegratedSearchResultStoresTabRecommendedStoresTitleViewHolder

class StoresResultAdapter(fragment: StoresResultFragment) : MyRecyclerAdapterWithBottom(fragment.requireContext(), fragment, fragment) {
    /**
     * Store and recommendation rows map to the same view holder class; their separate type codes
     * let setRecommendations and setTradeStatus tell them apart.
     */
    init {
        manager.addType(TYPE_STORE, R.layout.viewholder_compose_container, SomeIntegratedSearchResultStoresTabItemViewHolder::class.java)
        manager.addType(TYPE_RECOMMENDATION_TITLE, SearchResources.LayoutIds.viewholder_some_integrated_search_result_stores_recommended_title, SomeIntegratedSearchResultStoresTabRecommendedStoresTitleViewHolder::class.java)
        manager.addType(TYPE_RECOMMENDATION, R.layout.viewholder_compose_container, SomeIntegratedSearchResultStoresTabItemViewHolder::class.java)
    }

    fun setDataOfItems(response: StoreList) {
        val oldSize = itemCount

        val tempItems = ArrayList<TypedValue2>().apply {
            response.storeItems().forEach {
                add(TypedValue2(TYPE_STORE, it))
            }
        }
        dataOfItems.addAll(tempItems)

        notifyItemInserted(oldSize)
    }

    fun setRecommendations(response: RecentGoodsList) {
        val oldSize = itemCount

        val tempItems = ArrayList<TypedValue2>().apply {
            // The title is added at most once across calls, and only when this batch has
            // recommendations; for example, a first batch of 3 adds the title plus 3 rows, and a
            // second batch of 2 adds just 2 rows.
            if (dataOfItems.none { it.type == TYPE_RECOMMENDATION_TITLE } && response.recommendations().isNotEmpty()) {
                add(TypedValue2(TYPE_RECOMMENDATION_TITLE, null))
            }
            response.recommendations().forEach {
                add(TypedValue2(TYPE_RECOMMENDATION, it))
            }
        }
        dataOfItems.addAll(tempItems)

        notifyItemInserted(oldSize)
    }

    fun setTradeStatus(wsIdx: Long, status: String) {
        // Only store and recommendation rows that hold a StoreItem with this wsIdx can match.
        val position = AppUtils.findIndexOf(dataOfItems) { (it.type == TYPE_STORE || it.type == TYPE_RECOMMENDATION) && (it.obj as? StoreList.StoreItem)?.wsIdx() == wsIdx }

        // Null and -1 both mean that no row matched, and then nothing is changed or redrawn.
        if (position != null && position != -1) {
            val item = dataOfItems[position]
            // The row's object is replaced by the StoreItem that withTradeStatus returns, and the
            // row is then stored back and redrawn.
            item.obj = StoreList.StoreItem.withTradeStatus(item.obj as StoreList.StoreItem, status)
            dataOfItems[position] = item
            notifyItemChanged(position)
        }
    }

    override fun updateMessageNoData(status: Int) {
        retain()
        val statusMessage = StatusMessage2(status)
        // No-data rows are 228 dp tall, against 300 dp for error rows.
        statusMessage.height = AppUtils.dpToPx(228)
        // 104 is the message row type
        dataOfItems.add(TypedValue2(104,
            statusMessage
        ))
        notifyItemInserted(itemCount - 1)
    }

    override fun updateMessageError(status: Int) {
        retain()
        val statusMessage = StatusMessage2(status)
        statusMessage.height = AppUtils.dpToPx(300)
        dataOfItems.add(TypedValue2(104,
            statusMessage
        ))
        notifyItemInserted(itemCount - 1)
    }

    fun getLastGoodsIndex(): Int {
        // Both store and recommendation rows hold a StoreItem, so the last row of either kind
        // supplies the index; when there is no such row, the result is 0.
        val position = (dataOfItems.findLast { it.obj is StoreList.StoreItem }?.obj as? StoreList.StoreItem)?.index ?: 0
        return position
    }

    companion object {
        private const val TYPE_STORE = 1001
        private const val TYPE_RECOMMENDATION = 1002
        private const val TYPE_RECOMMENDATION_TITLE = 1003
    }
}

/** The stores of one answer (the list's items). */
private fun StoreList.storeItems(): List<StoreList.StoreItem> = items

/** The recommended stores of an answer (its items). */
private fun RecentGoodsList.recommendations(): List<StoreList.StoreItem> = items

private fun StoreList.StoreItem.wsIdx(): Long = wsIdx
