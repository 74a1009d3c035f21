/*
 * Shows saved goods in a three-column grid, with a full-width row for folder status, and edits the
 * shared dataOfItems list in place. setDataOfItems appends goods, setZzimStatus and removeItems
 * change the goods rows, and updateMessageFolderError swaps every row for one status row; each
 * notifies the adapter after changing the list. Before each bind, onPreBindViewHolder passes the
 * three state flows to goods view holders, so selection, edit mode and shared-folder state come
 * from the caller.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColSimple5ViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.viewholder.FolderEmptyViewHolder
import app.network.StatusMessage2
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.WishIdSource

class SomeZzimListRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
    private val selectedGoodsIdsFlow: StateFlow<List<Long>>,
    private val isEditModeFlow: StateFlow<Boolean>,
    private val isSharedFolderFlow: StateFlow<Boolean>,
) :
    CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {
    // 637 is the view type of a goods item; goods take one of three columns
    override fun getMySpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Any other row, such as the folder status row, spans all 3 columns, so it fills a
            // whole grid line.
            return if (dataOfItems[position].type == 637) 1 else 3
        }
    }

    override fun getItemDecoration() = CommonGoodsItemDecoration(
        dataOfItems,
        0,
        3,
        8
    )

    init {
        with(manager) {
            // Lets the manager inflate the compose container layout and build a
            // FolderEmptyViewHolder for rows typed FOLDER_EMPTY_VIEW_HOLDER.
            addType(FOLDER_EMPTY_VIEW_HOLDER, R.layout.viewholder_compose_container, FolderEmptyViewHolder::class.java)
        }
    }

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        viewHolder.let {
            // Only this goods holder type receives the flows; other holders are bound without
            // them.
            if (it is CommonGoodsItem3ColSimple5ViewHolder) {
                it.selectedGoodsIdsFlow = selectedGoodsIdsFlow
                it.isEditModeFlow = isEditModeFlow
                it.isSharedFolderFlow = isSharedFolderFlow
            }
        }
    }

    /**
     * Appends instead of replacing, so a second call adds its goods after the rows already shown,
     * and every row is then rebound.
     */
    fun setDataOfItems(result: List<StoreItem2>) {
        val newTypedValuesFromParams = result.map { data ->
            TypedValue2(637, data)
        }
        dataOfItems.addAll(newTypedValuesFromParams)
        notifyDataSetChanged()
    }

    /**
     * Scans for the first goods row with a matching wgIdx and updates its wish flag, wisher ids
     * and count; only that row is refreshed.
     */
    fun setZzimStatus(wgIdx: Long, isWish: Boolean) {
        dataOfItems.forEachIndexed { index, typedValue ->
            if (typedValue.type == 637) {
                (typedValue.obj as StoreItem2 ).let {
                    if (it.wgIdx == wgIdx) {
                        it.isWish = isWish
                        val newWishers = it.zzimUserIds.toMutableList()
                        var newWishCount = it.wishCount
                        if (isWish) {
                            newWishers += WishIdSource.currentId()
                            newWishCount++
                        } else {
                            // minusAssign on a MutableList removes just the first occurrence of
                            // the id.
                            newWishers -= (WishIdSource.currentId())
                            // The count never goes below zero, so a count of 0 stays 0 instead of
                            // becoming -1.
                            newWishCount = (newWishCount - 1).coerceAtLeast(0L)
                        }
                        it.zzimUserIds = newWishers
                        it.wishCount = newWishCount
                        dataOfItems[index].obj = it
                        notifyItemChanged(index)
                        // A non-local return out of the inline forEachIndexed, so later rows with
                        // the same wgIdx are not touched.
                        return
                    }
                }
            }
        }
    }

    /**
     * Keeps every row except goods whose wgIdx is in wgIdxs and renumbers the kept goods from 1 in
     * order; non-goods rows keep their place. Example: goods A, B, C with B removed leaves A as 1
     * and C as 2.
     */
    fun removeItems(wgIdxs: List<Long>) {
        val newResult : ArrayList<TypedValue2> = arrayListOf()
        var newIndex = 1

        dataOfItems.forEach { typedValue ->
            val goodsItem = typedValue.obj as? StoreItem2
            if (goodsItem != null && wgIdxs.contains(goodsItem.wgIdx)) return@forEach
            if (goodsItem != null) {
                goodsItem.goodsIndex = newIndex
                newIndex++
            }
            newResult.add(typedValue)
        }
        // The same list object is cleared and refilled rather than replaced by newResult.
        dataOfItems.clear()
        dataOfItems.addAll(newResult)
        notifyDataSetChanged()
    }

    /**
     * Pairs of wgIdx and name for each goods row, in list order; rows whose obj is not a
     * StoreItem2 are skipped.
     */
    fun getAllGoods() = dataOfItems.mapNotNull { it.obj as? StoreItem2 }.map { it.wgIdx to it.name}

    fun updateMessageFolderError(status: Int) {
        clearItems()
        // After clearItems, this status row is the only row the adapter adds.
        dataOfItems.add(TypedValue2(FOLDER_EMPTY_VIEW_HOLDER, StatusMessage2(status)))
        // itemCount - 1 is the position of the row just appended.
        notifyItemInserted(itemCount - 1)
    }

    /**
     * False when the list is empty or holds only the status row.
     */
    fun getGoodsContain() = dataOfItems.any { it.obj is StoreItem2 }

    companion object {
        /**
         * View type of the status row, kept apart from the goods type 637.
         */
        private const val FOLDER_EMPTY_VIEW_HOLDER = 10001
    }
}
