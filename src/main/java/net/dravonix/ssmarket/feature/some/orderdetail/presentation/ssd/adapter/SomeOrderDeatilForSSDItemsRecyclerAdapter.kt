/*
 * Builds and edits the flat row list of an order-detail screen from an OrderSummary2 and the view
 * model's items, tagging each row with a numeric view type that the init block binds to a layout
 * and view holder. setDataOfItems must run first: it fills dataOfItems, stores the top rows beyond
 * the first three in vm.hiddenItems, and keeps the store, goods, option and goods-bottom rows in
 * itemsDescription. The two expand methods insert or remove those saved rows around the 622 row
 * with exact range notifications, then flip the matching view-model flag. The check methods toggle
 * selection on OrderItem and ItemOption objects in place, redraw the affected rows and push
 * whether any option is selected into vm.isAnySelected.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import x.AppResources
import app.network.IDialogConfig as DialogConfig
import app.network.OrderSummary2
import app.network.OrderSummary2.OrderInfo.OrderItem
import app.network.OrderSummary2.OrderInfo.OrderItem.ItemOption
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.CommonOrderSSDDetailMiddleOfTopViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderDetailForSSDBottomViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderDetailForSSDPriceInfoViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailBottomOfTopViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailDescriptionBottomViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailDescriptionGoodsViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailDescriptionOptionViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailDescriptionStoreViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailMidle2OfTopViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailTopOfTopViewHolder

class SomeOrderDeatilForSSDItemsRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, val vm: SomeOrderDetailSSDViewModel, listener: RecyclerListener) :
    MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * Holds the same TypedValue2 instances that setDataOfItems built for the description rows, in
     * list order. expandOrCollapse can therefore reinsert or remove them as one contiguous block.
     * It is filled even when those rows are left out of dataOfItems.
     */
    private var itemsDescription = ArrayList<TypedValue2>()

    /**
     * Rebuilds the whole list in order: top, info rows, 622 footer, then store, goods, option and
     * goods-bottom rows (only while the description is expanded), then price info and bottom.
     */
    fun setDataOfItems(result: OrderSummary2) {
        // Both lists are cleared so that a repeated call does not append a second copy of the
        // rows.
        dataOfItems.clear()
        itemsDescription.clear()

        val items: MutableList<TypedValue2> = mutableListOf()
        // Top 아이템 구성
        items.add(TypedValue2(619, result))
        // Each vm.items entry becomes a 620 row if it is a DialogConfig and a 621 row otherwise.
        // In read-only mode the first row is dropped and nothing is folded. Otherwise only the
        // first three rows show unless vm.isExpanded is set. For example, with 5 rows, rows 3 and
        // 4 go to vm.hiddenItems and rows 0 to 2 are shown.
        items.addAll(
            vm.items.map { item ->
                if (item is DialogConfig) TypedValue2(620, item)
                else TypedValue2(621, item)
            }.let { source: List<TypedValue2> ->
                // 펼침 처리
                if (vm.isReadOnly) source.drop(1) // 첫 항목은 제외
                else {
                    if (source.size > 3) {
                        // The hidden rows are the same instances that stay in source, which is
                        // what lets expandOrCollapseForTop find and remove them later.
                        vm.hiddenItems = source.subList(3, source.size)  // 3개를 뺀 나머지들
                    }
                    if (vm.isExpanded) source
                    else source.subList(0, 3)
                }
            })
        // The 622 row is the anchor that both expand methods search for: hidden top rows go
        // directly before it, and description rows directly after it.
        items.add(TypedValue2(622, result))
        // 매장 >> 상품 >> 옵션 아이템 등록 (최하위에 Bottom 항목 구성함)
        result.info.stores.map { store ->
            items.add(store.run { TypedValue2(603, store) }.also {
                itemsDescription.add(it)
            })
            // For each goods item the order is the goods row, one row per option, then a 616
            // goods-bottom row. For example, a store with one goods item carrying two options adds
            // 603, 604, 605, 605, 616.
            store.items.forEach { item ->
                items.add(item.run { TypedValue2(604, item) }.also {
                    itemsDescription.add(it)
                })
                item.options.forEach { item ->
                    items.add(item.run { TypedValue2(605, item) }.also {
                        itemsDescription.add(it)
                    })
                }
                items.add(item.run { TypedValue2(616, item) }.also {
                    itemsDescription.add(it)
                })
            }
        }
        if (!vm.isDescriptionExpanded) {
            // The description rows are the last ones added so far, so when collapsed they are cut
            // from the tail. For example, 12 rows of which 5 are description rows clears indices 7
            // to 11.
            items.subList(items.size - itemsDescription.size, items.size).clear()
        }
        items.add(TypedValue2(625, result))
        items.add(TypedValue2(617, result))
        // The description rows are added here only while the description is expanded, so
        // expandOrCollapse can insert them later as one block.
        dataOfItems.addAll(items)
        // The whole list is redrawn because its length and order may change completely.
        notifyDataSetChanged()
    }

    // TOP 영역에서의 펼침버튼 핸들러
    fun expandOrCollapseForTop() {
        // If the 622 row is missing, or the first hidden row is not in the list when collapsing,
        // nothing changes and vm.isExpanded keeps its value.
        if (!vm.isExpanded) {
            val startIndex = dataOfItems.indexOfFirst { item ->
                item.type == 622
            }
            if (startIndex != -1) {
                // The hidden rows go right before the 622 row, which then shifts down by their
                // count before it is redrawn. For example, a 622 row at 4 with 2 hidden rows is
                // redrawn at 6.
                dataOfItems.addAll(startIndex, vm.hiddenItems)
                notifyItemRangeInserted(startIndex, vm.hiddenItems.size)
                vm.isExpanded = true
                notifyItemChanged(startIndex + vm.hiddenItems.size)
            }
        } else {
            val startItem = vm.hiddenItems.firstOrNull()
            if (startItem != null) {
                val startIndex = dataOfItems.indexOf(startItem)
                if (startIndex != -1) {
                    // removeAll drops every element equal to a hidden row. The range notification
                    // counts on those rows sitting contiguously from startIndex, and afterwards
                    // the row that moves into startIndex is redrawn.
                    dataOfItems.removeAll(vm.hiddenItems)
                    notifyItemRangeRemoved(startIndex, vm.hiddenItems.size)
                    vm.isExpanded = false
                    notifyItemChanged(startIndex)
                }
            }
        }
    }

    // ListItem 내부에서의 펼침
    fun expandOrCollapse() {
        // Description rows are inserted right after the 622 row, matching where setDataOfItems
        // places them. The flag is set only after the insert happens.
        if(!vm.isDescriptionExpanded) {
            val startIndex = dataOfItems.indexOfFirst { item ->
                item.type == 622
            }
            if(startIndex != -1) {
                dataOfItems.addAll(startIndex+1, itemsDescription)
                notifyItemRangeInserted(startIndex+1, itemsDescription.size)
                vm.isDescriptionExpanded = true
            }
        } else {
            val startItem = itemsDescription.firstOrNull()
            if(startItem != null) {
                val startIndex = dataOfItems.indexOf(startItem)
                if(startIndex != -1) {
                    // Collapsing removes the block as one range starting at the first description
                    // row, then redraws whichever row takes that position.
                    dataOfItems.removeAll(itemsDescription)
                    notifyItemRangeRemoved(startIndex, itemsDescription.size)
                    vm.isDescriptionExpanded = false
                    notifyItemChanged(startIndex)
                }
            }
        }
    }

    // 옵션의 선택 유무를 확인하여 장바구니 버튼의 활성화 및 비활성화 지정함
    private fun updateCartButton() {
        // Scans the current rows for a 605 row whose option is selected. While the description is
        // collapsed no 605 rows are in dataOfItems, so the result is false.
        dataOfItems.firstOrNull { item ->
            item.type == 605 &&
                    (item.obj as ItemOption).isSelected
        }.run {
            vm.isAnySelected.value = this != null
        }
    }

    // 매장에서 상품 체크 이벤트가 발생한 경우
    fun updateGoodsItemCheck(itemForRecycler: TypedValue2) {
        val checkItem = itemForRecycler.obj as OrderItem
        // Relies on the option rows directly following the goods row, as setDataOfItems lays them
        // out. For example, with the goods row at 8 and two options, rows 9 and 10 are redrawn.
        var checkIndex = dataOfItems.indexOf(itemForRecycler)
        // The new state is the inverse of the goods item's own state. It is applied to every
        // option first and then to the goods item.
        val isSelected = !checkItem.isSelected
        checkItem.options.forEach {
            it.isSelected = isSelected
            checkIndex++
            updateItem(checkIndex)
        }
        checkItem.isSelected = isSelected

        updateItem(itemForRecycler)     // 체크박스의 내부 상태 처리
        updateCartButton()
    }

    // 매장에서 옵션 체크 이벤트가 발생한 경우
    fun updateOptionItemCheck(itemForRecycler: TypedValue2) {
        val checkItem = itemForRecycler.obj as ItemOption
        checkItem.isSelected = !checkItem.isSelected
        updateItem(itemForRecycler)         // 체크박스의 내부 상태 처리

        var relatedItem: OrderItem? = null  // 부모 찾기
        var targetIndexFromParent: Int      // 타겟 골라내기
        // Finds the parent goods row by matching OrderItem.id against the option's wgIdx, and the
        // first match wins.
        dataOfItems.firstOrNull { item ->
            item.obj is OrderItem && (item.obj as OrderItem).id == checkItem.wgIdx
        }.run {
            relatedItem = this?.obj as OrderItem?
            targetIndexFromParent = if (this != null) dataOfItems.indexOf(this) else 0
        }
        // The parent counts as selected only when every one of its options is selected, so
        // unchecking one option also unchecks the parent.
        relatedItem?.let { item ->
            var selected = true
            item.options.forEach {
                if(!it.isSelected) {
                    selected = false
                }
            }
            item.isSelected = selected
        }

        // If no parent row was found, index 0 is redrawn instead.
        updateItem(targetIndexFromParent)      // 체크박스의 내부 상태 처리
        updateCartButton()
    }

    // 모든 상품 선택 해제
    fun updateSelectionClear() {
        // 상품, 옵션 해제
        dataOfItems.forEach {
            // Clears and redraws every goods and option object currently in the list. Collapsed
            // description rows are not visited, and vm.isAnySelected is left unchanged.
            if(it.obj is OrderItem) {
                (it.obj as OrderItem).isSelected = false
                updateItem(it)
            } else if(it.obj is ItemOption) {
                (it.obj as ItemOption).isSelected = false
                updateItem(it)
            }
        }
    }

    /**
     * Collects the optionId of each selected option row in list order. Only rows present in
     * dataOfItems count, so the result is empty while the description is collapsed.
     */
    fun getSelectedIds(): ArrayList<Long> {
        val ids = arrayListOf<Long>()
        dataOfItems.forEach {
            if(it.obj is ItemOption) {
                val option = it.obj as ItemOption
                if(option.isSelected) {
                    ids.add(option.optionId)
                }
            }
        }
        return ids
    }

    /**
     * Sets isLottiePlay on the summary held by the 622 row and redraws only that row. If there is
     * no 622 row, nothing happens.
     */
    fun startLottieAnimation() {
        val startIndex = dataOfItems.indexOfFirst { item ->
            item.type == 622
        }
        if(startIndex != -1) {
            (dataOfItems[startIndex].obj as OrderSummary2).info.isLottiePlay = true
            notifyItemChanged(startIndex)
        }
    }

    /**
     * Each numeric row type used above is bound here to a layout and a view-holder class. Types
     * 619 and 625 share the same compose container layout but use different holders.
     */
    init {
        // 기본 레이아웃 등록
        manager.addType(619, R.layout.viewholder_compose_container, SomeOrderSSDDetailTopOfTopViewHolder::class.java)
        manager.addType(620, AppResources.LayoutIds.viewholder_common_order_detail_middle_of_top, CommonOrderSSDDetailMiddleOfTopViewHolder::class.java)
        manager.addType(621, AppResources.LayoutIds.viewholder_some_order_ssd_detail_middle2_of_top, SomeOrderSSDDetailMidle2OfTopViewHolder::class.java)
        manager.addType(622, AppResources.LayoutIds.viewholder_some_order_ssd_detail_bottom_of_top, SomeOrderSSDDetailBottomOfTopViewHolder::class.java)
        manager.addType(617, AppResources.LayoutIds.viewholder_some_order_ssd_detail_bottom, SomeOrderDetailForSSDBottomViewHolder::class.java)

        manager.addType(603, AppResources.LayoutIds.viewholder_some_order_ssd_detail_description_store, SomeOrderSSDDetailDescriptionStoreViewHolder::class.java)
        manager.addType(604, AppResources.LayoutIds.viewholder_some_order_ssd_detail_description_goods, SomeOrderSSDDetailDescriptionGoodsViewHolder::class.java)
        manager.addType(605, AppResources.LayoutIds.viewholder_some_order_ssd_detail_description_option, SomeOrderSSDDetailDescriptionOptionViewHolder::class.java)
        manager.addType(616, AppResources.LayoutIds.viewholder_some_order_ssd_detail_description_bottom, SomeOrderSSDDetailDescriptionBottomViewHolder::class.java)
        manager.addType(625, R.layout.viewholder_compose_container, SomeOrderDetailForSSDPriceInfoViewHolder::class.java)
    }

    /**
     * Hands the view model to the 622 row's holder before each bind; other holders receive nothing
     * here.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        when(viewHolder) {
            is SomeOrderSSDDetailBottomOfTopViewHolder -> {
                viewHolder.vm = vm
            }
        }
    }
}
