/*
 * Builds and edits the row list for an order detail screen. It maps each row type id to a layout
 * and a holder, and hands the shared view model to every holder before it binds. setDataOfItems
 * must run first: it fills dataOfItems, keeps the hidden middle rows in vm.listItems and keeps the
 * goods block in itemsDescription. The two expand methods then splice those stored lists in or out
 * around the 622 row and flip vm.isUpdated or vm.isInitial, which the holders read when they
 * rebind.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.DomeOrderDetailResourceIds
import app.network.OrderDetailState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder.DomeOrderDetailBottomOfTopViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder.DomeOrderDetailBottomViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder.DomeOrderDetailDescriptionBottomViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder.DomeOrderDetailDescriptionGoodsViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder.DomeOrderDetailDescriptionOptionViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder.DomeOrderDetailMiddleOfTopViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder.DomeOrderDetailTopOfTopViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder.DomeOrderDetailTopStoreViewHolder

/**
 * Rows live in dataOfItems, inherited from MyRecyclerAdapter. Each row is a TypedValue2 whose type
 * picks the holder registered in init and whose obj is the data that holder casts.
 */
class DomeOrderDetailItemsRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    val vm: DomeOrderDetailViewModel,
    listener: RecyclerListener
) :
    MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * Holds every goods row from the last setDataOfItems call, in display order. The rows are kept
     * whether or not the block is shown, so expandOrCollapse can insert or remove them as one
     * unit.
     */
    private var itemsDescription = arrayListOf<TypedValue2>()

    init {
        // view type id, layout and holder class for each row kind
        manager.addType(
            619,
            DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_of_top,
            DomeOrderDetailTopOfTopViewHolder::class.java
        )
        manager.addType(
            620,
            DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_middle_of_top,
            DomeOrderDetailMiddleOfTopViewHolder::class.java
        )
        manager.addType(
            621,
            DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_store,
            DomeOrderDetailTopStoreViewHolder::class.java
        )
        manager.addType(
            622,
            DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom_of_top,
            DomeOrderDetailBottomOfTopViewHolder::class.java
        )
        manager.addType(
            604,
            DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_goods,
            DomeOrderDetailDescriptionGoodsViewHolder::class.java
        )
        manager.addType(
            605,
            DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_option,
            DomeOrderDetailDescriptionOptionViewHolder::class.java
        )
        manager.addType(
            616,
            DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_bottom,
            DomeOrderDetailDescriptionBottomViewHolder::class.java
        )
        manager.addType(
            617,
            DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom,
            DomeOrderDetailBottomViewHolder::class.java
        )
    }

    /**
     * Gives each holder the adapter's vm before it binds; several holders dereference vm with !!,
     * so a new holder class needs a branch here. Holders of any other class are left untouched.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        when (viewHolder) {
            is DomeOrderDetailTopOfTopViewHolder -> viewHolder.vm = vm
            is DomeOrderDetailTopStoreViewHolder -> viewHolder.vm = vm
            is DomeOrderDetailMiddleOfTopViewHolder -> viewHolder.vm = vm
            is DomeOrderDetailBottomOfTopViewHolder -> viewHolder.vm = vm
            is DomeOrderDetailDescriptionGoodsViewHolder -> viewHolder.vm = vm
            is DomeOrderDetailDescriptionOptionViewHolder -> viewHolder.vm = vm
            is DomeOrderDetailDescriptionBottomViewHolder -> viewHolder.vm = vm
            is DomeOrderDetailBottomViewHolder -> viewHolder.vm = vm
        }
    }


    /**
     * Rebuilds the whole list in a fixed order: 619, 621, the middle rows (620), 622, then each
     * goods as 604, one 605 per option and 616 (only while vm.isInitial says the block is
     * expanded), and finally 617. The goods rows are always collected in itemsDescription so
     * expandOrCollapse can insert or remove them as one block.
     */
    fun setDataOfItems(result: OrderDetailState) {
        // Both lists are cleared so that a repeated call replaces the rows rather than appending
        // to them. itemsDescription must hold the new goods rows, because the later indexOf
        // lookups search for them.
        dataOfItems.clear()
        itemsDescription.clear()
        val items = arrayListOf<TypedValue2>()
        items.add(TypedValue2(619, result))
        items.add(TypedValue2(621, result))
        with(vm) {
            // to hide middle of top
            val middleItems =
                resultHolders.map { TypedValue2(620, it) }
                    .toList()
            // Only rows after the third are kept as hidden. For example, 5 middle rows leave rows
            // 3 and 4 in listItems.
            if (middleItems.size > 3) {
                // With three or fewer middle rows, listItems is not reassigned and keeps its
                // earlier value.
                listItems = middleItems.subList(3, middleItems.size)
            }
            // Once expanded (isUpdated), every middle row is shown; otherwise only the first three
            // are, and subList(0, 3) needs at least three resultHolders.
            items.addAll(if (isUpdated) middleItems else middleItems.subList(0, 3))
        }
        items.add(TypedValue2(622, result))
        result.goods.forEach { goods ->
            val goodsItem = TypedValue2(604, goods)
            // Goods rows enter the visible list only while the block is expanded, but they are
            // always recorded in itemsDescription.
            if (vm.isInitial) items.add(goodsItem)
            itemsDescription.add(goodsItem)
            goods.options.forEach { option ->
                val optionItem =
                    TypedValue2(605, option)
                if (vm.isInitial) items.add(optionItem)
                itemsDescription.add(optionItem)
            }
            val bottomItem =
                TypedValue2(616, goods)
            if (vm.isInitial) items.add(bottomItem)
            itemsDescription.add(bottomItem)
        }
        // The summary row 617 stays last, which expandOrCollapse relies on when it rebinds
        // dataOfItems.size - 1.
        items.add(TypedValue2(617, result))
        dataOfItems.addAll(items)
        // A full refresh is sent because the whole list has been replaced.
        notifyDataSetChanged()
    }

    /**
     * Shows or hides the middle rows held in vm.listItems, toggling vm.isUpdated.
     */
    fun expandOrCollapseForTop() {
        if (!vm.isUpdated) {
            // The 622 row directly follows the shown middle rows, so inserting at its index places
            // the hidden rows right after them.
            val targetIndex = dataOfItems.indexOfFirst { typedValue2 ->
                typedValue2.type == 622
            }
            if (targetIndex != -1) {
                dataOfItems.addAll(
                    targetIndex,
                    vm.listItems
                )
                notifyItemRangeInserted(
                    targetIndex,
                    vm.listItems.size
                )
                // isUpdated is set before the 622 row is rebound, so the row reads the new state.
                // That row has moved to targetIndex + listItems.size; for example, 622 at index 5
                // with two hidden rows ends up at 7.
                vm.isUpdated = true
                notifyItemChanged(targetIndex + vm.listItems.size)
            }
        } else {
            // need to check exist
            val firstItemToDelete = vm.listItems.firstOrNull() ?: return
            // An empty listItems has already returned without touching isUpdated. The range
            // notification assumes the hidden rows sit together from this index, as the expand
            // branch inserted them.
            val targetIndex = dataOfItems.indexOf(firstItemToDelete)
            if (targetIndex != -1) {
                dataOfItems.removeAll(vm.listItems)
                notifyItemRangeRemoved(targetIndex, vm.listItems.size)
                vm.isUpdated = false
                // After the removal the 622 row has slid back to targetIndex, so that index is the
                // one rebound.
                notifyItemChanged(targetIndex)
            }
        }
    }

    /**
     * Shows or hides the goods block (rows 604, 605 and 616) directly after the 622 row, toggling
     * vm.isInitial.
     */
    fun expandOrCollapse() {
        if (!vm.isInitial) {
            val targetIndex = dataOfItems.indexOfFirst { typedValue2 ->
                typedValue2.type == 622
            }
            if (targetIndex != -1) {
                // Inserting at targetIndex + 1 places the block between the 622 row and the
                // summary row 617.
                dataOfItems.addAll(
                    targetIndex + 1,
                    itemsDescription
                )
                notifyItemRangeInserted(
                    targetIndex + 1,
                    itemsDescription.size
                )
                vm.isInitial = true
            }
        } else {
            // need to check exist
            val firstItemToDelete = itemsDescription.firstOrNull() ?: return
            val targetIndex = dataOfItems.indexOf(firstItemToDelete)
            if (targetIndex != -1) {
                // The block sits between 622 and 617, so once it is removed the row at targetIndex
                // is the 617 summary row.
                dataOfItems.removeAll(itemsDescription)
                notifyItemRangeRemoved(targetIndex, itemsDescription.size)
                vm.isInitial = false
                notifyItemChanged(targetIndex)
            }
        }
        // Rebinds the last row, the 617 summary, whose container visibility follows vm.isInitial.
        // After a collapse this is the same row as targetIndex.
        notifyItemChanged(dataOfItems.size - 1)
    }
}
