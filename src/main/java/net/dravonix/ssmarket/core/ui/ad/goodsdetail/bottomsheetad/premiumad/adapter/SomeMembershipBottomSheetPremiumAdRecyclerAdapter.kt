/*
 * Shows goods in a three-column grid, split into sections by subtitle rows. setDataOfItems
 * flattens the popular and latest lists into typed rows in dataOfItems. The span lookup and the
 * item decoration read that same list, so their positions stay in step with the rows that were
 * added.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.viewholder.SomeMembershipBottomSheetPremiumAdSubTitleViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import app.network.AppUtils
import app.network.ResourceIds
import app.network.StoreItem
import app.network.TypedValue2 as TypedValue
import app.network.StoreItem2

class SomeMembershipBottomSheetPremiumAdRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        // Title rows are drawn by the subtitle view holder inside the compose container layout.
        manager.addType(TypeTitle, R.layout.viewholder_compose_container, SomeMembershipBottomSheetPremiumAdSubTitleViewHolder::class.java)
    }

    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        // The lookup gets a column count of 3, the goods row type, and the live row list.
        return MySpanSizeLookup(3, TypeGoods, dataOfItems)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val adapterPosition: Int = parent.getChildAdapterPosition(view)
                // A detached or pending view has no adapter position, and indexing dataOfItems
                // with -1 would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }
                val typedValue: TypedValue = dataOfItems[adapterPosition]
                if (typedValue.type == TypeGoods) {
                    val goodsItem = typedValue.obj as StoreItem2
                    // goodsIndex is read as 1-based. For example, goods 1, 2, 3 and 4 give 0, 1, 2
                    // and 0, which means left edge, middle and right edge. A goodsIndex of 0 gives
                    // -1 in Kotlin and falls into the right-edge branch.
                    when ((goodsItem.goodsIndex - 1) % 3) {
                        0 -> {
                            outRect.left = AppUtils.dp(16)
                            outRect.right = 0
                        }

                        1 -> {
                            outRect.left = AppUtils.dp(8)
                            outRect.right = AppUtils.dp(8)
                        }

                        else -> {
                            outRect.left = 0
                            outRect.right = AppUtils.dp(16)
                        }
                    }
                    // Only goods rows get bottom spacing, and title rows keep zero offsets.
                    outRect.bottom = AppUtils.dp(12)
                }
            }
        }
    }

    /**
     * Appends to whatever dataOfItems already holds, so calling this twice repeats every section.
     */
    fun setDataOfItems(popularItems: ArrayList<StoreItem>, latestItems: ArrayList<StoreItem>) {
        val tempList = arrayListOf<TypedValue>()
        // The popular title is added only when popular goods exist, but the latest title is always
        // added. For example, no popular items and two latest items produce a title followed by
        // two goods rows.
        if (popularItems.isNotEmpty()) {
            tempList.add(
                TypedValue(
                    TypeTitle,
                    AppUtils.getString(ResourceIds.Strings.loc_wsmembership_3)
                )
            )
            popularItems.forEach { item ->
                tempList.add(TypedValue(TypeGoods, item))
            }
        }
        tempList.add(TypedValue(TypeTitle, AppUtils.getString(ResourceIds.Strings.loc_wsmembership_4)))
        latestItems.forEach { item ->
            tempList.add(TypedValue(TypeGoods, item))
        }
        // Rows are collected first and added in one step, so a single full refresh covers the
        // whole change.
        dataOfItems.addAll(tempList)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * These values are the view types shared by the manager registration, the span lookup and
         * the decoration.
         */
        const val TypeTitle = 603
        const val TypeGoods = 636
    }
}
