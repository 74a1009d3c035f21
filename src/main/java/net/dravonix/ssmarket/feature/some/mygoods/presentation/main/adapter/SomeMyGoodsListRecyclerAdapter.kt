/*
 * Feeds a RecyclerView with a saved-goods list: four header rows (folder, search bar, filter bar,
 * goods count), then for each goods a store row, a goods row, one row per option and a button row.
 * setDataOfItems turns a SortRequest page into these rows and appends them. The other methods walk
 * dataOfItems to read or change check marks, counts, edit mode and options, then notify the
 * affected rows. Goods rows (GoodsItem4) and option rows (GoodsKey) are matched by myGoodsFolderId
 * and wgIdx. The per-goods range updates rely on a goods row being followed directly by its option
 * rows and then its button row.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsCountViewHolder
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.searchbar.SearchTextBarWithTagViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListViewModel
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListBottomViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListFolderViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsItemButtonViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsOptionViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListStoreViewHolder

import x.AdapterItemList
import x.GoodsButton
import app.network.GoodsItem2
import x.GoodsItem3
import x.GoodsItem4
import x.GoodsKey
import x.GoodsOptions
import x.GoodsSelection
import x.ItemWrapper
import x.NoDataMessage
import net.dravonix.ssmarket.R as AppR
import x.SortRequest

/**
 * vm supplies the filter-bar state and the first search query; filterInfo is the folder row's
 * data, and removeAllGoods also edits it.
 */
class SomeMyGoodsListRecyclerAdapter(
    val vm: SomeMyGoodsListViewModel,
    context: Context,
    private val filterInfo: AdapterItemList,
    refreshListener: SwipeRefreshLayout.OnRefreshListener?,
    recyclerListener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, refreshListener, recyclerListener) {

    var withFolderList: Boolean = false

    companion object {
        /**
         * Index of the goods-count row. init appends the folder, search bar, filter bar and count
         * rows in that order, so the count row is at 3 only while those header rows stay at the
         * start of dataOfItems.
         */
        private const val TOTAL_GOODS_COUNT_POSITION: Int = 3
        const val HEADER_POSITION = 2
    }

    /**
     * Header rows. Each type number is bound to a layout and view holder in init. These wrapper
     * objects are put into retainList and then into dataOfItems, so methods that change a
     * wrapper's obj change what its row shows.
     */
    private var itemForRecyclerFilterBar = ItemWrapper(411, listOf<Any>())
    private var itemForRecyclerFolder = ItemWrapper(410, filterInfo)
    /**
     * The search bar starts with empty text and the view model's current query; setSearchBarText
     * replaces this pair later.
     */
    private var itemForRecyclerSearchBar = ItemWrapper(412, Pair("", vm.query.value))
    private var itemForRecyclerGoodsCount = ItemWrapper(106, 0L)

    /**
     * On every bind, the filter bar gets the view model's filter state, the default id list and
     * the first-visible index and offset, so a recycled bar view shows the values held by the view
     * model.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onPreBindViewHolder(viewHolder, position)
        when (viewHolder) {
            is NormalFilterBarViewHolder -> {
                viewHolder.filterState = vm.filterState
                viewHolder.filterBarOptionFilterIdList = SomeMyGoodsListViewModel.defaultGoodsIds()
                viewHolder.filterBarFirstVisibleItemIndex = vm.filterBarFirstVisibleItemIndex
                viewHolder.filterBarFirstVisibleItemScrollOffset = vm.filterBarFirstVisibleItemScrollOffset
            }
        }
    }

    /**
     * Appends a type 104 no-data row after whatever retain() keeps. If dataOfItems is empty at
     * that point, the header rows from retainList are put back first, so the message sits under
     * them. Its height is HEIGHT_PIXEL less getDpToPx(320).
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        if (this.dataOfItems.isEmpty()) this.dataOfItems.addAll(this.retainList)
        this.dataOfItems.add(
            ItemWrapper(
                104,
                NoDataMessage(status, DeviceUtil.HEIGHT_PIXEL - getDpToPx(320))
            )
        )
        notifyDataSetChanged()
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Only the count wrapper's value changes. The redraw targets TOTAL_GOODS_COUNT_POSITION, so it
     * assumes the header rows are still in place.
     */
    fun updateTotalGoodsCount(count: Long) {
        itemForRecyclerGoodsCount.obj = count
        notifyItemChanged(TOTAL_GOODS_COUNT_POSITION)
    }

    /**
     * Appends one page of goods. prevListSize is read before anything is added, so when the header
     * rows are appended too (empty list, or first row not the folder row), the insertion notice at
     * the end covers them as well.
     */
    fun setDataOfItems(sortRequest: SortRequest, editMode: Boolean) {
        val prevListSize = itemCount
        if (dataOfItems.isEmpty() || dataOfItems[0].type != 410) dataOfItems.addAll(this.retainList)
        val itemsToAdd = mutableListOf<ItemWrapper>()
        sortRequest.content.items.forEach { item ->
            val options = ArrayList<GoodsKey>()
            // The store row's text is only storeName for an inactive store. Otherwise it joins
            // building, floor, store number and store name with spaces.
            val goodsItem3 = GoodsItem3(
                wsIdx = item.wsIdx,
                wgIdx = item.wgIdx,
                id = item.id,
                myGoodsFolderId = item.myGoodsFolderId,
                store = if (item.isInactiveStore) item.storeName else "${item.buildingName} ${item.floorName} ${item.storeNum} ${item.storeName}",
                title = item.name,
                folderName = item.myGoodsFolderName,
                isInactiveStore = item.isInactiveStore
            )
            itemsToAdd.add(ItemWrapper(401, goodsItem3))
            // goodsIndex is stored one higher than in the response, so a goodsIndex of 0 becomes
            // 1.
            val goodsItem4 = GoodsItem4(
                wsIdx = item.wsIdx,
                wgIdx = item.wgIdx,
                id = item.id,
                myGoodsFolderId = item.myGoodsFolderId,
                imageUrl = item.imageUrl,
                title = item.name,
                brand = item.cdIdx,
                price = item.price,
                isSales = item.isSales,
                store = item.storeName,
                isSaleProduct = item.isSaleProduct,
                goodsIndex = item.goodsIndex + 1,
                showFolderName = item.showFolderName,
                mbsPlanType = item.mbsPlanType
            ).apply {
                isDeleted = item.isDeleted
                this.editMode = editMode
                isDeliveryOpen = item.isDeliveryOpen
                folderName = item.myGoodsFolderName
            }
            itemsToAdd.add(ItemWrapper(402, goodsItem4))
            // Each option becomes a 404 row placed after the goods row and before the button row.
            // The same options list is handed to the goods and, after the loop, to the button. An
            // item with no options never assigns goodsItem4.options.
            for (myGoodOption in item.myGoodOptions) {
                // optionPrice adds the option's difference to the current price (10000 + 500 =
                // 10500). price instead adds the option's price to savedInfo.price.
                val goodsKey = GoodsKey(
                    wsIdx = item.wsIdx,
                    wgIdx = item.wgIdx,
                    goodsId = item.id,
                    myGoodsFolderId = item.myGoodsFolderId,
                    color = myGoodOption.color,
                    colorTranslated = myGoodOption.colorTranslated,
                    size = myGoodOption.size,
                    optionId = myGoodOption.id,
                    isSales = item.isSales,
                    optionPrice = item.price + myGoodOption.diffOptionPrice,
                    price = item.savedInfo.price + myGoodOption.price,
                    diffOptionPrice = myGoodOption.diffOptionPrice,
                    count = myGoodOption.count,
                    priceValid = myGoodOption.priceValid,
                    isDelete = myGoodOption.isDelete,
                    isSoldOut = myGoodOption.isSoldOut,
                ).apply {
                    isDeleted = item.isDeleted
                    this.editMode = editMode
                }
                itemsToAdd.add(ItemWrapper(404, goodsKey))
                options.add(goodsKey)
                goodsItem4.options = options
            }
            val goodsButton = GoodsButton(
                wsIdx = item.wsIdx,
                wgIdx = item.wgIdx,
                id = item.id,
                myGoodsFolderId = item.myGoodsFolderId,
                isSales = item.isSales,
                price = item.price,
                isDeleted = item.isDeleted
            )
            goodsButton.options = options
            itemsToAdd.add(ItemWrapper(403, goodsButton))
        }
        dataOfItems.addAll(itemsToAdd)
        // All new rows are reported as one range insertion. Each goods item adds at least three
        // rows (store, goods, button) plus one per option.
        notifyItemRangeInserted(prevListSize, itemCount - prevListSize)
    }

    /**
     * Position of the first goods row matching both keys, or -1. Callers use it as the start of
     * that goods' block.
     */
    private fun getGoodsIndex(myGoodsFolderId: Long, wgIdx: Long): Int {
        this.dataOfItems.forEachIndexed { i, nm ->
            if (nm.obj is GoodsItem4) {
                val zl = nm.obj as GoodsItem4
                if (zl.myGoodsFolderId == myGoodsFolderId && zl.wgIdx == wgIdx) return i
            }
        }
        return -1
    }

    /**
     * Redraws a goods row and the rows after it. For example, with 3 options and the goods row at
     * 7, getGoodsRangeCount gives 5, so rows 7 to 11 (goods, three options, button) are notified.
     */
    private fun notifyGoodsItemChange(myGoodsFolderId: Long, wgIdx: Long) {
        notifyItemRangeChanged(
            getGoodsIndex(myGoodsFolderId, wgIdx),
            getGoodsRangeCount(myGoodsFolderId, wgIdx)
        )
    }

    /**
     * Returns the first goods row object matching both keys, or null when no row matches.
     */
    fun getGoodsItem(myGoodsFolderId: Long, wgIdx: Long): GoodsItem4? {
        for (nm in this.dataOfItems) {
            if (nm.obj is GoodsItem4) {
                val zl = nm.obj as GoodsItem4
                if (zl.myGoodsFolderId == myGoodsFolderId && zl.wgIdx == wgIdx) return zl
            }
        }
        return null
    }

    /**
     * A checked option counts only while isSelectable() is true.
     */
    fun getSelectedOptionsCount(): Int {
        var count = 0
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsKey) {
                val zj = nm.obj as GoodsKey
                if (zj.isChecked && zj.isSelectable()) count++
            }
        }
        return count
    }

    fun getSelectedGoodsCount(): Int {
        var count = 0
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsItem4) {
                val zl = nm.obj as GoodsItem4
                if (zl.isChecked) count++
            }
        }
        return count
    }

    // The goods row and its button row, plus one row per option of the goods.
    private fun getGoodsRangeCount(myGoodsFolderId: Long, wgIdx: Long): Int {
        var count = 2
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsKey) {
                val zf = nm.obj as GoodsKey
                if (zf.myGoodsFolderId == myGoodsFolderId && zf.wgIdx == wgIdx) count++
            }
        }
        return count
    }

    /**
     * Each goods row takes the new mark and passes it to its options through
     * setGoodAllOptionCheck. That call notifies its own range per goods, and a full refresh
     * follows anyway.
     */
    fun setAllGoodsItemCheck(check: Boolean, editMode: Boolean) {
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsItem4) {
                val zl = nm.obj as GoodsItem4
                zl.isChecked = check
                setGoodAllOptionCheck(
                    myGoodsFolderId = zl.myGoodsFolderId,
                    wgIdx = zl.wgIdx,
                    check = zl.isChecked,
                    editMode = editMode
                )
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The scan stops at the first unchecked goods row. The count check makes a list with no goods
     * rows return false instead of true.
     */
    fun isAllGoodsItemCheck(): Boolean {
        var goodsItemCount = 0
        var isAllGoodsItemSelect = true
        run loop@{
            this.dataOfItems.forEach { nm ->
                if (nm.obj is GoodsItem4) {
                    goodsItemCount++
                    val zl = nm.obj as GoodsItem4
                    if (!zl.isChecked) {
                        isAllGoodsItemSelect = false
                        return@loop
                    }
                }
            }
        }
        return goodsItemCount > 0 && isAllGoodsItemSelect
    }

    /**
     * An option that isSelectable() rejects keeps its mark unless editMode is true; in that case
     * every option of the goods gets the new value. The goods row's own mark is not touched here.
     */
    fun setGoodAllOptionCheck(myGoodsFolderId: Long, wgIdx: Long, check: Boolean, editMode: Boolean) {
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsKey) {
                val zj = nm.obj as GoodsKey
                if (zj.myGoodsFolderId == myGoodsFolderId && zj.wgIdx == wgIdx) {
                    if (zj.isSelectable() || editMode) zj.isChecked = check
                }
            }
        }
        notifyGoodsItemChange(myGoodsFolderId = myGoodsFolderId, wgIdx = wgIdx)
    }

    /**
     * The goods is marked checked unless one of its selectable options is unchecked. Unchecked
     * options that are not selectable are ignored, and a goods with no option rows ends up
     * checked. Options are matched by goodsId only, not by folder.
     */
    fun updateGoodsItemAllCheck(goodsItem: GoodsItem4) {
        var isAllOptionChecked = true
        run loop@{
            this.dataOfItems.forEach { nm ->
                if (nm.obj is GoodsKey) {
                    val zf = nm.obj as GoodsKey
                    if (zf.goodsId == goodsItem.id && !zf.isChecked) {
                        if (zf.isSelectable()) {
                            isAllOptionChecked = false
                            return@loop
                        }
                    }
                }
            }
        }
        goodsItem.isChecked = isAllOptionChecked
        notifyGoodsItemChange(goodsItem.myGoodsFolderId, goodsItem.wgIdx)
    }

    /**
     * Adds one id per checked goods row, in list order, so an id saved in two folders can appear
     * twice.
     */
    fun getSelectedGoodsIds(): ArrayList<Long> {
        val selectedGoodsIdList = ArrayList<Long>()
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsItem4) {
                val zl = nm.obj as GoodsItem4
                if (zl.isChecked) selectedGoodsIdList.add(zl.id)
            }
        }
        return selectedGoodsIdList
    }

    /**
     * Goods are chosen by their checked options, not by the goods row's own isChecked mark.
     */
    fun getSelectedGoodsForSTO(): GoodsSelection {
        val xg = GoodsSelection()
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsItem4) {
                val zl = nm.obj as GoodsItem4
                val options = zl.options.filter { it.isChecked }
                // Goods without checked options are left out of both lists. Deleted goods, goods not on
                // sale, or goods from that one wsIdx are reported as invalid instead of being
                // added.
                if (options.isNotEmpty()) {
                    if (zl.isDeleted || !zl.isSales || zl.wsIdx == 9164L) xg.invalidGoods.add(
                        GoodsSelection.InvalidGoods(
                            zl.title,
                            zl.store
                        )
                    )
                    else {
                        val goods = GoodsSelection.Goods(
                            wgIdx = zl.wgIdx,
                            myGoodsFolderId = zl.myGoodsFolderId
                        )
                        // count is cut to Int with toInt(), which keeps only the low 32 bits of a
                        // larger Long.
                        options.forEach { zj ->
                            val option = GoodsSelection.Goods.Option(
                                zj.color,
                                zj.size,
                                zj.count.toInt()
                            )
                            goods.options.add(option)
                        }
                        xg.goods.add(goods)
                    }
                }
            }
        }
        return xg
    }

    /**
     * Unlike the STO version, goods that are deleted or not on sale are dropped without an invalid
     * entry. Goods whose delivery is open and that are not a sale product go in with their checked
     * options. The rest with checked options go to invalidGoods with title and store.
     */
    fun getSelectedGoodsForSSD(): GoodsSelection {
        val xg = GoodsSelection()
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsItem4) {
                val zl = nm.obj as GoodsItem4
                val options = zl.options.filter { it.isChecked }
                if (options.isNotEmpty() && !zl.isDeleted && zl.isSales) {
                    if ((zl.isDeliveryOpen && !zl.isSaleProduct) || zl.options.isEmpty()) {
                        val goods: GoodsSelection.Goods = GoodsSelection.Goods(
                            wgIdx = zl.wgIdx,
                            myGoodsFolderId = zl.myGoodsFolderId
                        )
                        options.forEach { zj ->
                            val option = GoodsSelection.Goods.Option(
                                zj.color,
                                zj.size,
                                zj.count.toInt()
                            )
                            goods.options.add(option)
                        }
                        xg.goods.add(goods)
                    } else xg.invalidGoods.add(
                        GoodsSelection.InvalidGoods(zl.title, zl.store)
                    )
                }
            }
        }
        return xg
    }

    /**
     * Matches on optionId alone and returns the first match's count, or 0 when no option row has
     * that id.
     */
    fun getOptionCount(ogiId: Long): Int {
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsKey) {
                val zj = nm.obj as GoodsKey
                if (zj.optionId == ogiId) return zj.count.toInt()
            }
        }
        return 0
    }

    /**
     * Each goods in the selection must still have a row for its folder and wgIdx, or the !!
     * throws. Options are unchecked through the goods' options list, and only that goods' block is
     * redrawn.
     */
    fun unselectAfterCart(selection: GoodsSelection) {
        selection.goods.forEach { goods ->
            val goodsItem = getGoodsItem(goods.myGoodsFolderId, goods.wgIdx)!!
            goodsItem.isChecked = false
            goodsItem.options.forEach { option -> option.isChecked = false }
            notifyGoodsItemChange(goods.myGoodsFolderId, goods.wgIdx)
        }
    }

    /**
     * Edit mode is set on goods and option rows. Then any option that isSelectable() now rejects
     * loses its check, so a hidden selection is not carried over.
     */
    fun setEditMode(editMode: Boolean) {
        this.dataOfItems.forEach { nm ->
            if (nm.obj is GoodsItem4) {
                (nm.obj as GoodsItem4).editMode = editMode
            }
            if (nm.obj is GoodsKey) {
                val zj = nm.obj as GoodsKey
                zj.editMode = editMode
                if (!zj.isSelectable()) zj.isChecked = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Only the first option row with this optionId is updated. The folder and wgIdx given only
     * choose the rows to redraw, so they must name the goods that owns the option.
     */
    fun updateCount(myGoodsFolderId: Long, wgIdx: Long, ogiId: Long, count: Long) {
        run loop@{
            this.dataOfItems.forEach { nm ->
                if (nm.obj is GoodsKey) {
                    val zj = nm.obj as GoodsKey
                    if (zj.optionId == ogiId) {
                        zj.count = count
                        return@loop
                    }
                }
            }
        }
        notifyGoodsItemChange(myGoodsFolderId, wgIdx)
    }

    /**
     * Drops the goods rows and shows the no-data message. The folder data's count and thumbnail
     * are reset, so the folder row shows an empty folder after the refresh.
     */
    fun removeAllGoods() {
        retain()
        updateMessageNoData(123)
        val folderItem = filterInfo.folderItem
        if (folderItem != null) {
            folderItem.itemCount = 0L
            folderItem.thumbnail = ""
        }
        notifyDataSetChanged()
    }

    /**
     * optionIndex is the adapter position of the option row and is removed with removeItem. The
     * option with ogiId is then removed from the goods' options list by its position there, and
     * the goods block is redrawn.
     */
    fun removeOption(myGoodsFolderId: Long, wgIdx: Long, ogiId: Long, optionIndex: Int) {
        this.removeItem(optionIndex)
        val goodsItem = this.getGoodsItem(myGoodsFolderId, wgIdx)!!
        var goodOptionPosition = 0
        for (o in goodsItem.options) {
            if (o.optionId == ogiId) break
            goodOptionPosition++
        }
        val options = goodsItem.options
        options.removeAt(goodOptionPosition)
        val isChecked: Boolean = goodsItem.isChecked
        notifyGoodsItemChange(myGoodsFolderId, wgIdx)
    }

    /**
     * Removes every option row of this goods while iterating, using iterator.remove. It also
     * unchecks the goods row and clears its options list.
     */
    private fun removeGoodsItemOption(myGoodsFolderId: Long, wgIdx: Long) {
        val iterator = this.dataOfItems.iterator()
        while (iterator.hasNext()) {
            val nm = iterator.next()
            if (nm.obj is GoodsItem4) {
                val zl = nm.obj as GoodsItem4
                if (zl.myGoodsFolderId == myGoodsFolderId && zl.wgIdx == wgIdx) {
                    zl.isChecked = false
                    zl.options.clear()
                }
            } else if (nm.obj is GoodsKey) {
                val zf = nm.obj as GoodsKey
                if (zf.myGoodsFolderId == myGoodsFolderId && zf.wgIdx == wgIdx) iterator.remove()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces a goods' options with those in options. The old option rows are removed, so the row
     * after the goods row is its button row. The new rows are inserted right after the goods row.
     * sourceItems only decides which new options are shown as sold out.
     */
    fun addGoodOptions(
        myGoodsFolderId: Long,
        wgIdx: Long,
        sourceItems: ArrayList<GoodsItem2>,
        editMode: Boolean,
        options: GoodsOptions
    ) {
        removeGoodsItemOption(myGoodsFolderId, wgIdx)
        val myGoodsItem = getGoodsItem(myGoodsFolderId, wgIdx)!!
        // Example: goods row at 7 and 2 new options gives startIndex 8. The rows go to 8 and 9,
        // startIndex then becomes 10 (the button row), and the insertion notice is (8, 2).
        var startIndex = getGoodsIndex(myGoodsFolderId, wgIdx) + 1
        val optionsToAdd = ArrayList<GoodsKey>()
        options.items.asSequence().forEach { c1 ->
            val goodsKey = GoodsKey(
                wsIdx = myGoodsItem.wsIdx,
                wgIdx = myGoodsItem.wgIdx,
                goodsId = myGoodsItem.id,
                myGoodsFolderId = myGoodsItem.myGoodsFolderId,
                color = c1.color,
                colorTranslated = c1.colorTranslated,
                size = c1.size,
                optionId = c1.id,
                isSales = myGoodsItem.isSales,
                optionPrice = c1.price + myGoodsItem.price,
                price = c1.price + myGoodsItem.price,
                diffOptionPrice = c1.price,
                count = c1.count,
                priceValid = true,
                isDelete = false,
                isSoldOut = false
            )
            // New options start checked, and editMode is only ever switched on here, never off.
            goodsKey.isChecked = true
            if (editMode) goodsKey.editMode = true
            optionsToAdd.add(goodsKey)
        }
        optionsToAdd.forEach { goodsKey ->
            // Only the first matching source item sets the option's state.
            for (yg in sourceItems) {
                if (yg.color == goodsKey.color && yg.size == goodsKey.size) {
                    // The picked option's sold-out mark carries over to its row.
                    if (yg.soldOut) goodsKey.isSoldOut = true
                    break
                }
            }
        }
        myGoodsItem.options.addAll(optionsToAdd)
        val collection: MutableCollection<ItemWrapper> =
            optionsToAdd.mapTo(mutableListOf()) { goodsKey ->
                ItemWrapper(404, goodsKey)
            }
        this.dataOfItems.addAll(startIndex, collection)
        startIndex += collection.size
        // After the insertion, startIndex points at the row following the last new option, which
        // is the button row; its options list is refilled with the new options.
        val goodsButton = this.dataOfItems[startIndex].obj
        if (goodsButton is GoodsButton) {
            goodsButton.options.apply {
                clear()
                addAll(optionsToAdd)
            }
        }
        // This range covers only the newly inserted option rows.
        notifyItemRangeInserted(
            startIndex - collection.size,
            collection.size
        )
        // The button row is redrawn, and the goods row's mark is recomputed from the new options.
        // Because all new options start checked, it ends up checked unless a selectable one is
        // unchecked.
        notifyItemChanged(startIndex)
        updateGoodsItemAllCheck(myGoodsItem)
    }

    /**
     * The folder row is the first header row, at position 0.
     */
    fun updateFolderView() = this.notifyItemChanged(0)

    init {
        // The base registration for type 100 is removed and then re-added below with this list's
        // own bottom layout and view holder.
        manager.viewTypeMap.remove(100)
        manager.addType(
            401,
            R.layout.viewholder_compose_container,
            SomeMyGoodsListStoreViewHolder::class.java
        )
        manager.addType(
            402,
            AppR.layout.reorder_some_item_gooditem,
            SomeMyGoodsListGoodsItemViewHolder::class.java
        )
        manager.addType(
            403,
            AppR.layout.viewholder_some_my_goods_list_goods_item_button,
            SomeMyGoodsListGoodsItemButtonViewHolder::class.java
        )
        manager.addType(
            404,
            AppR.layout.viewholder_some_my_goods_gooditem_option,
            SomeMyGoodsListGoodsOptionViewHolder::class.java
        )
        manager.addType(
            410,
            AppR.layout.some_my_goods_list_top_folder,
            SomeMyGoodsListFolderViewHolder::class.java
        )
        manager.addType(
            412,
            AppR.layout.viewholder_search_text_bar,
            SearchTextBarWithTagViewHolder::class.java
        )
        manager.addType(
            411,
            AppR.layout.viewholder_filter_bar_v2,
            NormalFilterBarViewHolder::class.java
        )
        manager.addType(
            100,
            AppR.layout.some_my_goods_list_bottom,
            SomeMyGoodsListBottomViewHolder::class.java
        )
        manager.addType(
            106,
            net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.common_goods_count_viewholder,
            CommonGoodsCountViewHolder::class.java
        )

        // Kotlin runs property initializers and init blocks in declaration order, so the header
        // wrappers above already exist here. This order fixes positions 0 to 3, which
        // updateFolderView and TOTAL_GOODS_COUNT_POSITION depend on.
        retainList.add(itemForRecyclerFolder)
        retainList.add(itemForRecyclerSearchBar)
        retainList.add(itemForRecyclerFilterBar)
        retainList.add(itemForRecyclerGoodsCount)
        dataOfItems.addAll(retainList)
    }

    /**
     * Every type 412 row gets the new text-and-tag pair and is redrawn on its own. With the header
     * rows in place, that is the search bar at position 1.
     */
    fun setSearchBarText(searchTextAndTag: Pair<String, String>) {
        dataOfItems.forEachIndexed { index, itemWrapper ->
            if (itemWrapper.type == 412) {
                dataOfItems[index].obj = searchTextAndTag
                notifyItemChanged(index)
            }
        }
    }
}
