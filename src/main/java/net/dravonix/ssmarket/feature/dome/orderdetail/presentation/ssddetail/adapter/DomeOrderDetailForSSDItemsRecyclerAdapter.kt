/*
 * Builds and maintains the row list for an order detail screen. setDataOfItems turns a
 * FailResponse and the view model's items into typed rows. expandOrCollapse inserts or removes the
 * per-option description rows in place, and showHiddenView flips a flag on each option. The view
 * model's firstLoad flag holds the shared expand state: setDataOfItems reads it, expandOrCollapse
 * flips it, and the bottom-of-top holder mirrors it in its arrow.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.IDialogConfig as DialogConfig
import app.network.FailResponse
import net.dravonix.ssmarket.R
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder.DomeOrderDetailForSSDBottomViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder.DomeOrderSSDDetailBottomOfTopViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder.DomeOrderSSDDetailDescriptionBottomViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder.DomeOrderSSDDetailDescriptionGoodsViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder.DomeOrderSSDDetailDescriptionOptionViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder.DomeOrderSSDDetailMiddleOfTopViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder.DomeOrderSSDDetailTopOfTopViewHolder

class DomeOrderDetailForSSDItemsRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    val vm: DomeOrderDetailSSDViewModel,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {
    /**
     * Holds every description row built by the last setDataOfItems call, in display order, whether
     * or not those rows are in dataOfItems now; expandOrCollapse inserts and removes these same
     * TypedValue2 instances.
     */
    private var itemsDescription = ArrayList<TypedValue2>()
    /**
     * Every type number that setDataOfItems emits must be registered here with its layout and view
     * holder class.
     */
    init {
        manager.addType(619, R.layout.viewholder_dome_order_ssd_detail_top_of_top, DomeOrderSSDDetailTopOfTopViewHolder::class.java)
        manager.addType(620, R.layout.viewholder_dome_order_ssd_detail_middle_of_top, DomeOrderSSDDetailMiddleOfTopViewHolder::class.java)
        manager.addType(622, R.layout.viewholder_dome_order_ssd_detail_bottom_of_top, DomeOrderSSDDetailBottomOfTopViewHolder::class.java)
        manager.addType(604, R.layout.viewholder_dome_order_ssd_detail_description_goods, DomeOrderSSDDetailDescriptionGoodsViewHolder::class.java)
        manager.addType(605, R.layout.viewholder_dome_order_ssd_detail_description_option, DomeOrderSSDDetailDescriptionOptionViewHolder::class.java)
        manager.addType(616, R.layout.viewholder_dome_order_ssd_detail_description_bottom, DomeOrderSSDDetailDescriptionBottomViewHolder::class.java)
        manager.addType(617, R.layout.viewholder_dome_order_ssd_detail_bottom, DomeOrderDetailForSSDBottomViewHolder::class.java)
    }


    /**
     * Gives the shared view model to each holder class that has a vm field; the bottom and
     * bottom-of-top holders dereference it with !!, and the 620 holder has no such field, so it
     * gets no branch.
     */
    public override fun onPreBindViewHolder(
        viewHolder: ViewHolderGeneralAbstract<*>,
        position: Int,
    ) {
        if (viewHolder is DomeOrderSSDDetailTopOfTopViewHolder) {
            viewHolder.vm = vm
            return
        }
        if (viewHolder is DomeOrderDetailForSSDBottomViewHolder) {
            viewHolder.vm = vm
            return
        }
        if (viewHolder is DomeOrderSSDDetailBottomOfTopViewHolder) {
            viewHolder.vm = vm
            return
        }
        if (viewHolder is DomeOrderSSDDetailDescriptionGoodsViewHolder) {
            viewHolder.vm = vm
            return
        }
        if (viewHolder is DomeOrderSSDDetailDescriptionOptionViewHolder) {
            viewHolder.vm = vm
            return
        }
        if (viewHolder is DomeOrderSSDDetailDescriptionBottomViewHolder) {
            viewHolder.vm = vm
        }

    }

    /**
     * Rebuilds the list in a fixed order: the 619 row, one 620 row per DialogConfig in vm.items,
     * the 622 toggle row, then for each option a 604 row, one 605 row per optionCounts entry and a
     * 616 row, and finally 617. For example, two DialogConfig items and one option with three
     * counts give ten rows when expanded and five when collapsed, with five entries in
     * itemsDescription either way.
     */
    fun setDataOfItems(result: FailResponse) {
        dataOfItems.clear()
        itemsDescription.clear()
        val data = ArrayList<TypedValue2>()
        data.add(TypedValue2(619, result))

        data.addAll(
            vm.items
                .filterIsInstance<DialogConfig>()
                .map {
                TypedValue2(620, it)
            }
        )

        data.add(TypedValue2(622, result))
        result
            .info()
            .options
            .forEach { option ->
            val goodsItem = TypedValue2(604, option)
            // Description rows always go into itemsDescription, and into the visible list only
            // when vm.firstLoad says the list is expanded.
            if (vm.firstLoad) data.add(goodsItem)
            itemsDescription.add(goodsItem)
            option.optionCounts.forEach { optionCount ->

                val optionItem = TypedValue2(605, optionCount)
                if (vm.firstLoad) data.add(optionItem)
                itemsDescription.add(optionItem)
            }
            val bottomItem = TypedValue2(616, option)
            if (vm.firstLoad) data.add(bottomItem)
            itemsDescription.add(bottomItem)
        }
        // Rows are collected locally and copied in one addAll, so dataOfItems goes from cleared to
        // complete before the single notifyDataSetChanged.
        data.add(TypedValue2(617, result))
        dataOfItems.addAll(data)
        notifyDataSetChanged()
    }


    /**
     * Expanding inserts itemsDescription right after the first 622 row; in the ten-row example
     * that row is at index 3, so five rows go in from index 4. Collapsing finds the block by its
     * first entry and removes it. With an empty itemsDescription, expanding still sets firstLoad,
     * while collapsing finds no index and changes nothing.
     */
    fun expandOrCollapse() {
        if (!vm.firstLoad) {
            val index = dataOfItems.indexOfFirst { it.type == 622 }
            // Without a 622 row nothing is inserted and firstLoad stays false.
            if (index != -1) {
                dataOfItems.addAll(index + 1, itemsDescription)
                notifyItemRangeInserted(index + 1, itemsDescription.size)
                vm.firstLoad = true
            }
        } else {
            val removeIndex = itemsDescription.let { items ->
                items.firstOrNull()?.let { first ->
                    dataOfItems.indexOf(first).takeIf { item -> item != -1 }
                }
            }

            if (removeIndex != null) {
                dataOfItems.removeAll(itemsDescription)
                notifyItemRangeRemoved(removeIndex , itemsDescription.size)
                vm.firstLoad = false
                notifyItemChanged(removeIndex )
            }
        }
    }

    /**
     * 개별 표시
     */
    fun showHiddenView() {
        // Flips isShowHiddenView on the option behind every 604 row, even while those rows are
        // collapsed out of dataOfItems, and passes each row to updateItem.
        itemsDescription
            .filter { it.type == 604 }
            .forEach {
               val option = it.obj as FailResponse.ReceiveInfo.ReceiveOption
                option.isShowHiddenView = !option.isShowHiddenView
                updateItem(it)
            }
    }
}
