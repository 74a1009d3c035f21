/*
 * Builds the list for a membership popup: one sub-title row followed by goods cells in a
 * three-column grid. setDataOfItems appends the header and one goods entry per StoreItem2 to the
 * shared dataOfItems, then redraws everything. The span lookup and the item decoration both read
 * that same list by adapter position, so they stay in step with whatever setDataOfItems added.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ClickedItem
import app.network.StoreItem2
import app.ResourceIds
import app.network.AppUtils
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.MembershipPopupEventType
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.viewholder.SomeMembershipBottomSheetPopupAdSubTitleViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup

class SomeMembershipPopupAdRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {
    init {
        // View type 603 is the sub-title row, 636 a goods item
        manager.addType(603, R.layout.viewholder_compose_container, SomeMembershipBottomSheetPopupAdSubTitleViewHolder::class.java)
    }

    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        // The column count of 3 matches the modulo in the decoration below, so changing one
        // without the other misaligns the spacing.
        return MySpanSizeLookup(3, 636, this.dataOfItems)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position: Int = parent.getChildAdapterPosition(view)
                // Views that are being removed or animated out have no adapter position, and
                // indexing dataOfItems with NO_POSITION would fail.
                if (position != RecyclerView.NO_POSITION) {
                    val clickedItem: ClickedItem = dataOfItems[position]
                    if (clickedItem.type == 636) {
                        // Goods are laid out three per row; the outer columns get side spacing
                        val posInList = ((clickedItem.obj as StoreItem2).goodsIndex - 1) % 3
                        when(posInList) {
                            // The insets are 16+0, 8+8 and 0+16, so each cell loses 16dp in total
                            // and all three columns keep equal widths.
                            0 -> {
                                outRect.left = 16.dpToPx
                                outRect.right = 0
                            }
                            1 -> {
                                outRect.left = 8.dpToPx
                                outRect.right = 8.dpToPx
                            }
                            else -> {
                                outRect.left = 0
                                outRect.right = 16.dpToPx
                            }
                        }
                        // Only goods rows get offsets, so the header row gets no spacing from this
                        // decoration.
                        outRect.bottom = 12.dpToPx
                    }
                }
            }
        }
    }

    fun setDataOfItems(resultItems: ArrayList<StoreItem2>, type: MembershipPopupEventType) {
        val dataListToAdd: ArrayList<ClickedItem> = arrayListOf()
        // ZZIM selects one sub-title string, and every other event type falls through to the
        // other.
        val msg = if (type == MembershipPopupEventType.ZZIM) {
            AppUtils.getString(ResourceIds.stringIds.loc_wsmembership_8)
        } else {
            AppUtils.getString(ResourceIds.stringIds.loc_wsmembership_6)
        }

        dataListToAdd.add(ClickedItem(603, msg))
        for (item in resultItems) {
            dataListToAdd.add(ClickedItem(636, item))
        }
        // This appends and keeps existing items, so each call adds another sub-title row and
        // another set of goods.
        this.dataOfItems.addAll(dataListToAdd)
        this.notifyDataSetChanged()
    }
}
