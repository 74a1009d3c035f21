/*
 * Holds a cart screen's flat list of rows in dataOfItems and answers questions and makes edits on
 * it. Rows are told apart by the class of their obj (CartStoreItem, CartGoodItem, CartItem,
 * CartBottomItem, CartStoreHeader) or by their type number, and are matched by sid, wgIdx or
 * option id. Every lookup is a linear scan from the top, so where several rows match, the first
 * one found wins. Check and remove methods change the row objects or the list in place and then
 * call the RecyclerView notify methods, so the list and the screen stay in step. The isSsm flag
 * set at construction is passed into each registered holder before it binds. The class is
 * abstract, so subclasses decide what goes into dataOfItems.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder.CartCommonGoodItemButtonViewHolder
import net.dravonix.ssmarket.feature.some.cart.presentation.common.holder.CartCommonGoodItemViewHolder
import net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder.CartCommonGoodOptionViewHolder
import net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder.CartCommonItemStoreViewHolder
import net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder.CartCommonItemTopTotalViewHolder
import x.CartBottomItem
import x.CartGoodItem
import x.CartItem
import x.CartOptionInfo
import x.CartStoreHeader
import x.CartStoreItem
import x.ResourceIds

abstract class CartCommonRecyclerAdapter(
    context: Context,
    val isSsm: Boolean,
    refreshListener: SwipeRefreshLayout.OnRefreshListener?,
    recyclerListener: RecyclerListener
) : MyRecyclerAdapter(context, refreshListener, recyclerListener) {

    /**
     * Each call pairs a view-type number with a layout resource and a holder class. The same
     * numbers are tested later: 402 in isExistsGoods, and 404 in cleanIsChangeCount, which casts
     * those rows to CartItem.
     */
    init {
        manager.addType(405, ResourceIds.layout.cart_some_item_top_total, CartCommonItemTopTotalViewHolder::class.java)
        manager.addType(401, ResourceIds.layout.cart_some_item_store, CartCommonItemStoreViewHolder::class.java)
        manager.addType(402, ResourceIds.layout.cart_some_item_gooditem, CartCommonGoodItemViewHolder::class.java)
        manager.addType(403, ResourceIds.layout.cart_some_item_gooditem_option_button, CartCommonGoodItemButtonViewHolder::class.java)
        manager.addType(404, ResourceIds.layout.cart_some_item_gooditem_option, CartCommonGoodOptionViewHolder::class.java)
    }

    /**
     * Runs before each bind and gives each of the five cart holder types the adapter-wide isSsm
     * value. Any other holder type is left as it is.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is CartCommonItemTopTotalViewHolder) {
            viewHolder.setSsm(isSsm)
        }
        if (viewHolder is CartCommonGoodItemButtonViewHolder) {
            viewHolder.setSsm(isSsm)
        }
        if (viewHolder is CartCommonGoodItemViewHolder) {
            viewHolder.setSsm(isSsm)
        }
        if (viewHolder is CartCommonGoodOptionViewHolder) {
            viewHolder.setSsm(isSsm)
        }
        if (viewHolder is CartCommonItemStoreViewHolder) {
            viewHolder.setSsm(isSsm)
        }
    }

    /**
     * Empties every row and redraws the whole list. Afterwards the queries below see an empty
     * list: counts are 0, and the isExists checks are false.
     */
    override fun retain() {
        dataOfItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns a new list holding every CartItem row object in list order. The objects are shared
     * with the adapter, so changing them changes what is shown.
     */
    fun getGoodsOptions(): MutableList<CartItem> {
        val items = mutableListOf<CartItem>()
        dataOfItems.map {
            val data = it.obj
            if (data is CartItem) {
                items.add(data)
            }
        }
        return items
    }

    /**
     * Counts the CartStoreItem rows with this sid. With getFirstIndex it gives the range that
     * updateStoreRelatedItems redraws.
     */
    private fun getCountBySid(sid:Long): Int {
        var count = 0

        dataOfItems.forEach {
            if (it.obj is CartStoreItem) {
                val item = it.obj as CartStoreItem
                if (item.sid == sid) ++count
            }
        }
        return count
    }

    /**
     * Returns the position of the first CartStoreItem row with this sid, or -1 when there is none.
     * Rows of other types still advance the index.
     */
    private fun getFirstIndex(sid: Long): Int {
        var index = 0
        dataOfItems.forEach {
            if (it.obj is CartStoreItem) {
                val item = it.obj as CartStoreItem
                if (item.sid == sid) return index
            }
            ++index
        }
        return -1
    }

    /**
     * Counts only CartGoodItem rows for the store. Option rows and bottom rows for the same sid
     * are not counted.
     */
    fun getGoodItemCount(sid:Long):Int {
        var count = 0
        dataOfItems.forEach {
            if (it.obj is CartGoodItem) {
                val item = it.obj as CartGoodItem
                if (item.sid == sid) ++count
            }
        }
        return count
    }


    /**
     * Counts the CartItem option rows that belong to one good. removeAllSelectedItems uses a
     * result of 0 to decide that a good has no options left.
     */
    fun getGoodItemOptionCount(wgIdx: Long): Int {
        var count = 0
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.wgIdx == wgIdx) ++count
            }
        }
        return count
    }

    /**
     * Returns the first CartGoodItem with this wgIdx, or null. removeOptions relies on this row
     * being present.
     */
    fun getGoodItem(wgIdx:Long):CartGoodItem? {
        dataOfItems.forEach {
            if (it.obj is CartGoodItem) {
                val item = it.obj as CartGoodItem
                if (item.wgIdx == wgIdx) return item
            }
        }
        return null
    }
    /**
     * Sets the check flag on every option row in the whole list. No redraw is requested here.
     */
    fun setAllOptionCheck(check: Boolean) {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                item.setIsCheckTest(check)
            }
        }
    }

    /**
     * Returns false as soon as any option of the good is unchecked. A good with no option rows
     * counts as fully checked, so it returns true.
     */
    fun isGoodAllOptionCheck(wgIdx: Long): Boolean {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.wgIdx == wgIdx) {
                    if (!item.isCheckTest) return false
                }
            }
        }
        return true
    }

    /**
     * Checks or unchecks every option of one good, then redraws the store's CartStoreItem range
     * through updateStoreRelatedItems.
     */
    fun setGoodAllOptionCheck(sid: Long, wgIdx: Long, check: Boolean) {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.wgIdx == wgIdx) {
                    item.setIsCheckTest(check)
                }
            }
        }
        updateStoreRelatedItems(sid)
    }

    /**
     * True only if every good of the store passes isGoodAllOptionCheck. Because that check returns
     * true for a good with no option rows, a store with no goods also returns true.
     */
    fun isAllGoodAndOptionCheck(sid: Long): Boolean {
        dataOfItems.forEach {
            if (it.obj is CartGoodItem) {
                val item = it.obj as CartGoodItem
                if (item.sid == sid) {
                    if (!isGoodAllOptionCheck(item.wgIdx)) return false
                }
            }
        }
        return true
    }

    /**
     * Each matching good calls setGoodAllOptionCheck, which already redraws the store range. The
     * redraw is therefore asked for once per good and once more at the end.
     */
    fun setAllGoodAndOptionCheck(sid: Long, check: Boolean) {
        dataOfItems.forEach {
            if (it.obj is CartGoodItem) {
                val item = it.obj as CartGoodItem
                if (item.sid == sid) {
                    setGoodAllOptionCheck(sid, item.wgIdx, check)
                }
            }
        }
        updateStoreRelatedItems(sid)
    }

    /**
     * Redraws from the first matching store row, spanning as many rows as match. This covers the
     * right rows only when those rows sit next to each other. Example: store rows at 3, 4 and 5
     * give notifyItemRangeChanged(3, 3).
     */
    fun updateStoreRelatedItems(sid: Long) {
        notifyItemRangeChanged(getFirstIndex(sid), getCountBySid(sid))
    }

    /**
     * Drops the good's own row, all its option rows and its bottom row, then redraws everything.
     * Store rows and headers are left in place.
     */
    fun removeGoodItem(wgIdx:Long) {
        val iterator = dataOfItems.iterator()
        while (iterator.hasNext()) {
            val setItem = iterator.next()
            if (setItem.obj is CartGoodItem) {
                val item = setItem.obj as CartGoodItem
                if (item.wgIdx == wgIdx) {
                    // 선택한 goodItem.. remove
                    iterator.remove()
                }
            } else if (setItem.obj is CartItem) {
                val goodOption = setItem.obj as CartItem
                if (goodOption.wgIdx == wgIdx) {
                    // good item option .. remove
                    iterator.remove()
                }
            } else if (setItem.obj is CartBottomItem) {
                val gap = setItem.obj as CartBottomItem
                if (gap.wgIdx == wgIdx) {
                    // gap item .. remove
                    iterator.remove()
                }
            }
        }
        notifyDataSetChanged()
    }
    /**
     * Removes only the CartStoreItem rows with this sid. Rows of every other type stay.
     */
    fun removeCartItem(sid:Long) {
        val iterator = dataOfItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.obj is CartStoreItem) {
                val header = item.obj as CartStoreItem
                if (header.sid == sid) {
                    iterator.remove()
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * With validate true it collects the ids of options that pass isValidateTest, whether or not
     * they are checked. Otherwise it collects the ids of checked options. The isSsm argument is
     * used here, not the adapter's property.
     */
    fun getSelectedAllGoodItemOption(validate: Boolean, isSsm: Boolean): ArrayList<Long> {
        val arObgId = ArrayList<Long>()
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (validate) { // 유효성 검사의 경우에는 활성화된 유효한 상품 옵션만을 쏨 !
                    if (item.isValidateTest(isSsm)) arObgId.add(item.getOgi_id())
                } else {
                    if (item.isCheckTest) arObgId.add(item.getOgi_id())
                }
            }
        }
        return arObgId
    }

    /**
     * Writes the new quantity into the first option with this id and stops. No redraw is
     * requested, so the caller must refresh the row.
     */
    fun updateCount(ogiId: Long, count:Long) {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.getOgi_id() == ogiId) {
                    item.setOqy_qty(count)
                    return
                }
            }
        }
    }

    /**
     * Counts every CartGoodItem row across all stores.
     */
    fun getAllGoodItemCount(): Int {
        var count = 0
        dataOfItems.forEach {
            if (it.obj is CartGoodItem) count++
        }
        return count
    }

    /**
     * Returns the goods count of the first option with this id, narrowed to Int, or 0 when no such
     * option exists.
     */
    fun getOptionCount(ogiId:Long): Int {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.getOgi_id() == ogiId) {
                    return item.getGoodsCount().toInt()
                }
            }
        }
        return 0
    }

    /**
     * Keeps the good's row but empties its options list and removes its CartItem rows. Its bottom
     * row stays. Returns the last matching good, or null when none matched, which callers must
     * handle.
     */
    fun removeGoodItemOption(withWgIdx: Long): CartGoodItem? {
        val iterator = dataOfItems.iterator()
        var goodItem:CartGoodItem? = null
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.obj is CartGoodItem) {
                val tmp = item.obj as CartGoodItem
                if (tmp.wgIdx == withWgIdx) {
                    goodItem = tmp
                    // the good item stays, only its options are cleared
                    tmp.options.clear()
                }
            } else if (item.obj is CartItem) {
                val goodItemOption = item.obj as CartItem
                if (goodItemOption.wgIdx == withWgIdx) {
                    iterator.remove()
                }
            }
        }
        notifyDataSetChanged()
        return goodItem
    }

    /**
     * True when at least one checked option is flagged as belonging to an inactive store.
     */
    fun isExistsInactiveStoreChecked():Boolean {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.isCheckTest && item.isInactiveStore) return true
            }
        }
        return false
    }

    /**
     * Tests the row type, not the obj class. It is true when any row was added with type 402, the
     * good-item layout registered above.
     */
    fun isExistsGoods():Boolean {
        dataOfItems.forEach {
            if (it.type == 402) return true
        }
        return false
    }

    /**
     * True when a checked option has isNotSoldOut false.
     */
    fun isExistsSoldOutChecked():Boolean {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.isCheckTest && !item.isNotSoldOut) return true
            }
        }
        return false
    }

    /**
     * True when a checked option fails isValid. Unchecked invalid options are ignored.
     */
    fun isExistsInvalidOptionChecked():Boolean {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.isCheckTest && !item.isValid()) return true
            }
        }
        return false
    }

    /**
     * Collects the ids of one good's options that are deleted or sold out. Their check state does
     * not matter here.
     */
    fun getDeletedOrSoldOutGoodItemOptions(wgIdx: Long): ArrayList<Long> {
        val arObgId = ArrayList<Long>()
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.isDeleted() || item.isSoldOut()) { // 해당 옵션이 품절이거나 삭제된았나
                    if (item.wgIdx == wgIdx) arObgId.add(item.getOgi_id())
                }
            }
        }
        return arObgId
    }

    /**
     * Same selection as getDeletedOrSoldOutGoodItemOptions, but returns the CartItem objects
     * themselves instead of their ids.
     */
    fun getDeletedOrSoldOutGoodItemOptionsList(wgIdx: Long):ArrayList<CartItem> {
        val arObgId = ArrayList<CartItem>()
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.isDeleted() || item.isSoldOut()) { // 해당 옵션이 품절이거나 삭제된았나
                    if (item.wgIdx == wgIdx) arObgId.add(item)
                }
            }
        }
        return arObgId
    }

    /**
     * Scans every good, not just one, and counts only checked options that are deleted or sold
     * out.
     */
    fun isExistsDeletedOrSoldOutGoodItemOptions(): Boolean { // 전체 조회
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.isCheckTest &&
                    (item.isDeleted() || item.isSoldOut())
                ) return true
            }
        }
        return false
    }

    /**
     * True when any checked option has isSaleProductNew set.
     */
    fun isExistsIsSaleProductNewGoodItemOptions(): Boolean {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.isCheckTest && item.isSaleProductNew) return true
            }
        }
        return false
    }

    /**
     * Returns isValid of the first option with this id. An id that is not found is treated as
     * invalid, so the result is false.
     */
    fun isGoodItemOptionValid(ocgiId:Long): Boolean {
        dataOfItems.forEach {
            if (it.obj is CartItem) {
                val item = it.obj as CartItem
                if (item.getOgi_id() == ocgiId) return item.isValid()
            }
        }
        return false
    }

    /**
     * Counts only CartStoreItem rows. The result is true when none exist, even if rows of other
     * types remain.
     */
    fun isItemObjectCountZero(): Boolean {
        var count = 0
        dataOfItems.forEach {
            if (it.obj is CartStoreItem) {
                ++count
            }
        }
        return (count == 0)
    }

    /**
     * Redraws each type-102 row and passes the row itself as the payload. indexOf returns the
     * first row equal to it.
     */
    fun notifyItemChangedByBottomSpecial() {
        dataOfItems.forEach {
            if (it.type == 102) {
                val index = dataOfItems.indexOf(it)
                notifyItemChanged(index, it)
            }
        }
    }
    /**
     * Finds where the option sits in its good's options list and removes it there. It changes only
     * that list, not the adapter rows, and redraws everything. The good for wgIdx must exist, or
     * the non-null assertion throws.
     */
    fun removeOptions(wgIdx: Long, ogiId: Long) {
        // 해당 goodItem 의 options에서의 index
        val goodItem = getGoodItem(wgIdx)
        val optionItem = goodItem!!.options
        val iterator = optionItem.iterator()
        var count = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.getOgi_id() == ogiId) break
            ++count
        }
        goodItem.options.removeAt(count)
        notifyDataSetChanged()
    }

    /**
     * Walks from the end so each removal leaves the lower positions still to be visited unchanged.
     * The first pass removes each selected option both from its good's options list and from the
     * rows.
     */
    fun removeAllSelectedItems(ogiIds: ArrayList<Long>, preCartCount: Int): Int {
        var totalCartCount = preCartCount
        for (i in dataOfItems.size-1 downTo 0 ) {
            val item = dataOfItems.get(i)
            if (item.obj is CartItem) {
                val goodItemOption = item.obj as CartItem
                if (ogiIds.contains(goodItemOption.getOgi_id())) {
                    removeOptions(goodItemOption.wgIdx, goodItemOption.getOgi_id())
                    removeItem(i)
                }
            }
        }

        // The second pass redraws bottom rows and removes goods left with no option rows. A good's
        // following bottom row is removed before the good itself, so position i still points at
        // the good, and the header then sits at i - 1. Each removed good lowers the returned
        // count: preCartCount 5 with two emptied goods returns 3.
        for (i in dataOfItems.size-1 downTo 0 ) {
            val item = dataOfItems.get(i)
            if (item.obj is CartBottomItem) {
                notifyItemChanged(i)
            } else if (item.obj is CartGoodItem) {
                val goodItem = item.obj as CartGoodItem
                if (getGoodItemOptionCount(goodItem.wgIdx) == 0) {
                    val sid = goodItem.sid
                    // check next is bottom
                    if (dataOfItems.get(i + 1).obj is CartBottomItem) {
                        removeItem(i + 1) // remove bottom!!
                    }
                    removeItem(i)
                    --totalCartCount

                    // prev.. must CartStoreHeader
                    lateinit var storeHeader: CartStoreHeader
                    // The header is expected directly above the good. Otherwise the last
                    // CartStoreHeader with the same sid is used, and its productCount is lowered.
                    // When productCount reaches 0, the row at i - 1 is removed.
                    if (dataOfItems.get(i - 1).obj is CartStoreHeader) {
                        storeHeader = dataOfItems.get(i - 1).obj as CartStoreHeader
                    } else {
                        // 예외사항 확인용
                        dataOfItems.forEach { cartItem ->
                            val ooStoreHeader = cartItem.obj
                            if (ooStoreHeader is CartStoreHeader) {
                                if (ooStoreHeader.sid == sid) {
                                    storeHeader = ooStoreHeader
                                }
                            }
                        }
                    }

                    --storeHeader.productCount
                    if (storeHeader.productCount == 0L) removeItem(i - 1)
                }
            }
        }
        return totalCartCount
    }

    /**
     * Sets the change-count flag on the option only when the stock data has entries for this wgIdx
     * with the same optionCode and optionValue. The option must also be not sold out, not deleted
     * and valid. When stockDatas or stockItems is null, nothing happens.
     */
    protected fun setIsChangeCountByInquiryStockAddCartItem(goodItemOption: CartItem, wgIdx: Long, stockDatas: CartOptionInfo? = null) {
        stockDatas?.let {
            val items = stockDatas.stockItems
            items?.let { arList ->
                val array = ArrayList<CartOptionInfo.StockInquiryOption>()
                arList.forEach { inquiryItem ->
                    if (inquiryItem.wgIdx == wgIdx) array.add(inquiryItem)
                }
                array.forEach { inquiryItem ->
                    inquiryItem.options.forEach { item ->
                        if (item.optionCode == goodItemOption.optionCode) {
                            if (goodItemOption.getOptionValue() == item.optionValue) {
                                if (goodItemOption.isNotSoldOut && !goodItemOption.isDeleted() &&
                                    !goodItemOption.isSoldOut()) {
                                    if (goodItemOption.isValid()) {
                                        goodItemOption.setIsChangeCount(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the change-count flag on every type-404 row and redraws each of those rows on its
     * own.
     */
    fun cleanIsChangeCount() {
        dataOfItems.forEach {
            if (it.type == 404) {
                val item = it.obj as CartItem
                item.setIsChangeCount(false)
                val index = dataOfItems.indexOf(it)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Redraws the first row. When the first row has type 408, the row after it is redrawn instead.
     * An empty list does nothing.
     */
    fun updateTopCount() {
        if (dataOfItems.isEmpty()) return
        if (dataOfItems.get(0).type != 408) {
            updateItem(0)
        } else updateItem(1)
    }

}
