/*
 * Shows a folder's goods in a grid. setDataOfItems wraps each StoreItem as a type-637 row, and
 * setZzimStatus and removeItems later edit that same dataOfItems list and notify the adapter.
 * onPreBindViewHolder gives each CommonGoodsItem3ColSimple5ViewHolder the constructor's three
 * state flows, so all such cells share them.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.network.StoreItem2 as StoreItem
import app.network.TypedValue2 as TypedValue
import app.network.WishIdSource
import kotlinx.coroutines.flow.StateFlow

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColSimple5ViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SomeZzimGoodsListByStoreRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
    private val selectedGoodsIdsFlow: StateFlow<List<Long>>,
    private val isEditModeFlow: StateFlow<Boolean>,
    private val isSharedFolderFlow: StateFlow<Boolean>,
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is CommonGoodsItem3ColSimple5ViewHolder) {
            viewHolder.apply {
                // The adapter-qualified this is needed because inside apply the bare names resolve
                // to the holder's own properties, which would assign each property to itself.
                this.selectedGoodsIdsFlow = this@SomeZzimGoodsListByStoreRecyclerAdapter.selectedGoodsIdsFlow
                this.isEditModeFlow = this@SomeZzimGoodsListByStoreRecyclerAdapter.isEditModeFlow
                this.isSharedFolderFlow = this@SomeZzimGoodsListByStoreRecyclerAdapter.isSharedFolderFlow
            }
        }
    }

    // goods cells (view type 637) take one column, every other row the full width
    override fun getMySpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (dataOfItems[position].type == 637) {
                1
            } else {
                3
            }
        }
    }

    override fun getItemDecoration() = CommonGoodsItemDecoration(dataOfItems, 0, 3, 8)

    /**
     * Appends rather than replaces, so passing the same goods twice lists them twice.
     */
    fun setDataOfItems(result: List<StoreItem>) {
        dataOfItems.addAll(result.map { goods -> TypedValue(637, goods) })
        notifyDataSetChanged()
    }

    /**
     * Mutates the first goods row with a matching wgIdx in place, and with no match nothing is
     * notified. Example: unwishing at wishCount 0 yields 0, as coerceAtLeast lifts -1 to 0, while
     * wishing at 4 yields 5.
     */
    fun setZzimStatus(wgIdx: Long, isWish: Boolean) {
        dataOfItems.forEachIndexed { index, w ->
            if (w.type == 637) {
                // This is a hard cast, so every type-637 row must hold a StoreItem or this line
                // throws.
                val goods = w.obj as StoreItem
                if (goods.wgIdx == wgIdx) {
                    goods.isWish = isWish

                    // add or remove the current folder id, then apply the count
                    val zzimFolderIds = goods.zzimUserIds.toMutableList()
                    val zzimCount = if (isWish) {
                        zzimFolderIds.add(WishIdSource.currentId())
                        goods.wishCount + 1
                    } else {
                        zzimFolderIds.remove(WishIdSource.currentId())
                        (goods.wishCount - 1).coerceAtLeast(0L)
                    }
                    goods.zzimUserIds = zzimFolderIds
                    goods.wishCount = zzimCount
                    dataOfItems[index].obj = goods

                    notifyItemChanged(index)
                    // Returns from setZzimStatus itself because forEachIndexed is inline, so later
                    // rows with the same wgIdx stay unchanged.
                    return
                }
            }
        }
    }

    /**
     * Drops the listed goods, keeps non-goods rows and renumbers goodsIndex from 1 over the
     * remaining goods. Example: goods 10, 20 and 30 indexed 1, 2 and 3, with wgIdxs [20], leave 10
     * as 1 and 30 as 2.
     */
    fun removeItems(wgIdxs: List<Long>) {
        var seq = 1
        dataOfItems.filterNot { item ->
            val storeItem = item.obj as? StoreItem ?: return@filterNot false
            wgIdxs.contains(storeItem.wgIdx)
        }
        .apply {
                forEach { item ->
                    (item.obj as? StoreItem)?.let { it.goodsIndex = seq++ }
            }
        }
        .let {
                // filterNot built a separate list, so this clear does not empty the rows that are
                // added back next.
                dataOfItems.clear()
                dataOfItems.addAll(it)
                notifyDataSetChanged()
        }
    }

    fun getAllGoods() = dataOfItems.mapNotNull { it.obj as? StoreItem }.map { it.wgIdx to it.name }

    fun getGoodsContain() = dataOfItems.any { it.obj is StoreItem }
}
