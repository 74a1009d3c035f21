/*
 * Drives an order-detail list as one flat list of typed rows, each an ItemForRecycler that pairs
 * an int row type with its data object. setDataOfItems builds the list from an OrderGroup2. The
 * expand and collapse methods then cut out or reinsert a block of rows around the type 622 row.
 * The check methods toggle selection on goods and option objects, refresh their rows and mirror
 * the result into vm.ldIsButtonEnabled, and getSelectedIds reads that selection back. The
 * goods-to-option position arithmetic relies on the row order that setDataOfItems produces, so
 * rows should be built through it before the other methods run.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ResourceIds2.StringIds
import x.FeatureFlags
import app.network.TypedValue2 as ItemForRecycler
import app.network.OrderGroup2
import app.network.OrderGroup2.OrderItem
import app.network.AppResources9.LayoutIds
import app.network.ResultGetSearch
import app.network.ResultWrapper
import net.dravonix.ssmarket.core.ui.ad.extraarea.R
import net.dravonix.ssmarket.core.ui.ad.extraarea.SomeExtraAreaAdViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailBottomOfTopViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailBottomViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailDescriptionBottomViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailDescriptionGoodsViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailDescriptionOptionViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailDescriptionStoreViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailMiddleOfTopViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder.SomeOrderDetailTopOfTopViewHolder

class SomeOrderDetailItemsRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    val vm: SomeOrderDetailViewModel,
    listener: RecyclerListener,
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * Rows of the description block, from the 603 order-info row through the last 616 row, in list
     * order; kept so the block can be removed and reinserted as a unit even while it is absent
     * from dataOfItems.
     */
    private var itemsDescription = arrayListOf<ItemForRecycler>()

    init {
        // Each number is a row type carried by ItemForRecycler rows; it selects the layout and
        // view holder class used for that row.
        manager.addType(600, LayoutIds.viewholder_some_order_detail_top_of_top, SomeOrderDetailTopOfTopViewHolder::class.java)
        manager.addType(620, LayoutIds.viewholder_common_order_detail_middle_of_top, SomeOrderDetailMiddleOfTopViewHolder::class.java)
        manager.addType(622, LayoutIds.viewholder_some_order_detail_bottom_of_top, SomeOrderDetailBottomOfTopViewHolder::class.java)
        manager.addType(603, LayoutIds.viewholder_some_order_detail_description_store, SomeOrderDetailDescriptionStoreViewHolder::class.java)
        manager.addType(604, LayoutIds.viewholder_some_order_detail_description_goods, SomeOrderDetailDescriptionGoodsViewHolder::class.java)
        manager.addType(605, LayoutIds.viewholder_some_order_detail_description_option, SomeOrderDetailDescriptionOptionViewHolder::class.java)
        manager.addType(616, LayoutIds.viewholder_some_order_detail_description_bottom, SomeOrderDetailDescriptionBottomViewHolder::class.java)
        manager.addType(617, LayoutIds.viewholder_some_order_detail_bottom, SomeOrderDetailBottomViewHolder::class.java)

        manager.addType(107, R.layout.viewholder_some_extra_area_ad, SomeExtraAreaAdViewHolder::class.java)
    }

    /**
     * Runs before each bind: the 622 holder gets the view model and the ad holder gets its caption
     * string.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        if (viewHolder is SomeOrderDetailBottomOfTopViewHolder) {
            viewHolder.vm = vm
        } else if (viewHolder is SomeExtraAreaAdViewHolder) {
            viewHolder.captionRes = StringIds.loc_ad_2
        }
    }

    /**
     * Rebuilds every row from scratch. Resulting order: 600, optional extra rows, 622, 603, then
     * for each goods item 604, one 605 per option and a 616, then 617. Example: one item with two
     * options gives 600, 622, 603, 604, 605, 605, 616, 617.
     */
    fun setDataOfItems(result: OrderGroup2) {
        dataOfItems.clear()
        itemsDescription.clear()

        arrayListOf<ItemForRecycler>().apply {
            add(ItemForRecycler(600, result))
            // Extra rows from the view model sit between 600 and 622 only when the flag is off.
            if (!FeatureFlags.invoke()) addAll(vm.extraItems())
            add(ItemForRecycler(622, result))

            add(ItemForRecycler(603, result.orderInfo()).also {
                itemsDescription.add(it)
            })

            result.items.forEach { item ->
                add(ItemForRecycler(604, item).also {
                    itemsDescription.add(it)
                })
                item.options.forEach { opt ->
                    add(ItemForRecycler(605, opt).also {
                        itemsDescription.add(it)
                    })
                }
                add(ItemForRecycler(616, item).also {
                    itemsDescription.add(it)
                })
            }
            add(ItemForRecycler(617, result))

            // The rows are built in a local list first and copied in one go, then the whole list
            // is redrawn.
            dataOfItems.addAll(this)
            notifyDataSetChanged()
        }
    }

    /**
     * Toggles the view model's expandable rows, which sit directly above the 622 row. Collapsing
     * locates the block by its first row and removes every row equal to one of
     * vm.expandableItems(); expanding inserts them at the 622 row's index, pushing 622 down by the
     * block size.
     */
    fun expandOrCollapseForTop() {
        if (vm.isExpanded) {
            vm.expandableItems().firstOrNull()?.let { item ->
                dataOfItems.indexOf(item).let { position ->
                    if (position != -1) {
                        dataOfItems.removeAll(vm.expandableItems())
                        notifyItemRangeRemoved(position, vm.expandableItems().size)
                        vm.isExpanded = false
                        // After removal the 622 row has moved up into the first removed index, so
                        // this refreshes it.
                        notifyItemChanged(position)
                    }
                }
            }
        } else {
            dataOfItems.indexOfFirst { it.type == 622 }.let { position ->
                if (position != -1) {
                    dataOfItems.addAll(position, vm.expandableItems())
                    notifyItemRangeInserted(position, vm.expandableItems().size)
                    vm.isExpanded = true
                    // Example: with 622 at index 1 and three expandable rows, 622 moves to index
                    // 4, which is refreshed here.
                    notifyItemChanged(position + vm.expandableItems().size)
                }
            }
        }
    }

    /**
     * Same toggle for the description block, keyed on the order info's own isExpanded flag; the
     * block is reinserted just after the 622 row.
     */
    fun expandOrCollapse(item: OrderGroup2) {
        if (item.orderInfo().isExpanded) {
            val v = itemsDescription.firstOrNull() ?: return
            dataOfItems.indexOf(v).let { position ->
                if (position != -1) {
                    dataOfItems.removeAll(itemsDescription)
                    notifyItemRangeRemoved(position, itemsDescription.size)
                    item.orderInfo().isExpanded = false
                    // Refreshes the row that slid into the block's first index, which is 617 when
                    // nothing else follows the block.
                    notifyItemChanged(position)
                }
            }
        } else {
            dataOfItems.indexOfFirst { it.type == 622 }.let { position ->
                if (position != -1) {
                    dataOfItems.addAll(position + 1, itemsDescription)
                    notifyItemRangeInserted(position + 1, itemsDescription.size)
                    item.orderInfo().isExpanded = true
                }
            }
        }
        // Refreshes whichever row is last: 617, or the ad row once addBottomAd has appended it.
        notifyItemChanged(dataOfItems.size - 1)
    }

    /**
     * Enables the button when at least one option row present in the list is selected; options in
     * a collapsed block are not seen.
     */
    private fun updateCartButton() {
        // 옵션 중에 하나라도 선택되면 장바구니 버튼 출시되도록
        dataOfItems.find { itemForRecycler ->
            if (itemForRecycler.type == 605 && (itemForRecycler.obj as OrderItem.ItemOption).isSelected) true else false
        }.let {
            vm.ldIsButtonEnabled.value = it != null
        }
    }

    fun updateGoodsItemCheck(itemForRecycler: ItemForRecycler) {
        // Relies on the goods row's options following it directly, as setDataOfItems places them.
        // Example: goods at index 3 with two options refreshes rows 4 and 5 after setting both
        // options to the new state.
        val item = itemForRecycler.obj as OrderItem
        var position = dataOfItems.indexOf(itemForRecycler)
        // The new state is the inverse of the goods flag, applied to the options first and then to
        // the goods itself.
        val isSelected = !item.isSelected

        item.options.forEach {
            it.isSelected = isSelected
            position++
            updateItem(position)
        }
        item.isSelected = isSelected
        updateItem(itemForRecycler)
        updateCartButton()
    }

    fun updateOptionItemCheck(itemForRecycler: ItemForRecycler) {
        // 옵션 체크는 독립적이고 전체 셀렉션 기능
        val item = itemForRecycler.obj as OrderItem.ItemOption

        // The option flips on its own, then the owning goods is recomputed from all its options.
        item.isSelected = !item.isSelected
        updateItem(itemForRecycler)

        // 옵션이 속한 상품의 정보를 업데이트
        var goods: OrderItem? = null
        var goodsPosition = 0
        // Finds the first OrderItem row whose goodsIdx matches the option's wgIdx; this is the 604
        // row, since its 616 twin shares the same object but comes later. If none matches,
        // goodsPosition stays 0.
        for (it in dataOfItems) {
            if (it.obj is OrderItem) {
                val a = it.obj as OrderItem
                if (a.goodsIdx == item.wgIdx) {
                    goods = a
                    goodsPosition = dataOfItems.indexOf(it)
                    break
                }
            }
        }

        goods?.let {
            // The goods counts as selected only when every one of its options is; a goods with no
            // options ends up selected.
            var isAllSelected = true
            for (opt in it.options) {
                if (!opt.isSelected) isAllSelected = false
            }
            it.isSelected = isAllSelected
        }
        updateItem(goodsPosition)

        // 옵션 중에 하나라도 선택되면 장바구니 버튼 출시되도록
        updateCartButton()
    }

    /**
     * Clears selection on every goods and option row in the list and refreshes each; 616 rows
     * share their goods object, so they are cleared and refreshed too.
     */
    fun updateSelectionClear() {
        dataOfItems.forEach {
            if (it.obj is OrderItem) {
                (it.obj as OrderItem).isSelected = false
                updateItem(it)
            } else if (it.obj is OrderItem.ItemOption) {
                (it.obj as OrderItem.ItemOption).isSelected = false
                updateItem(it)
            }
        }
    }

    /**
     * Returns ids of selected options in list order, reading only rows currently in dataOfItems.
     */
    fun getSelectedIds(): ArrayList<Long> {
        return arrayListOf<Long>().apply {
            dataOfItems.forEach {
                if (it.obj is OrderItem.ItemOption && (it.obj as OrderItem.ItemOption).isSelected) {
                    add((it.obj as OrderItem.ItemOption).id)
                }
            }
        }
    }

    /**
     * Appends the ad as the final row, wrapped in Status, and notifies only that insertion.
     */
    fun addBottomAd(response: ResultWrapper<out ResultGetSearch>) {
        val ad = Status(response)
        dataOfItems.add(ItemForRecycler(107, ad))
        notifyItemInserted(dataOfItems.size - 1)
    }

    /**
     * Sets the lottie-play flag on the order info held by the 622 row, whose object is the
     * OrderGroup2 passed to setDataOfItems, and redraws that row; nothing happens if no 622 row
     * exists.
     */
    fun startLottieAnimation() {
        dataOfItems.indexOfFirst { it.type == 622 }.let { position ->
            if (position != -1) {
                (dataOfItems[position].obj as OrderGroup2).orderInfo().isLottiePlay = true
                notifyItemChanged(position)
            }
        }
    }
}
