/*
 * Runs the pay main list. It has a top slot, four fixed menu rows and a bottom block, and only the
 * top slot changes after construction. The init block registers each view type and seeds an empty
 * top item. Callers then swap position 0 for a loaded response with setDataOnView, or for the
 * error row with setErrorView.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder.SomeSinsangPayMainBottomViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder.SomeSinsangPayMainItemViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder.SomeSinsangPayMainTopErrorViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder.SomeSinsangPayMainTopViewHolder
import x.AppResources
import x.PayMethodResponse
import x.RecyclerItem

class SomeSinsangPayMainRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        // ViewHolder 타입 및 레이아웃 등록 (106: 상단, 105: 메뉴 항목, 100: 하단, 101: 상단 오류)
        manager.addType(106, AppResources.layout.viewholder_common_sinsangpay_main_top, SomeSinsangPayMainTopViewHolder::class.java)
        manager.addType(105, AppResources.layout.viewholder_common_sinsangpay_main_item, SomeSinsangPayMainItemViewHolder::class.java)
        manager.addType(100, AppResources.layout.viewholder_some_sinsangpay_main_bottom, SomeSinsangPayMainBottomViewHolder::class.java)
        manager.addType(101, AppResources.layout.viewholder_some_sinsangpay_top_error, SomeSinsangPayMainTopErrorViewHolder::class.java)

        dataOfItems.apply {
            // Null data makes the top holder return early, so this row stays blank until
            // setDataOnView replaces it.
            add(RecyclerItem(106, null))
            // These labels must match the strings the item holder maps to events exactly, or the
            // row shows text but gets no click handler.
            add(RecyclerItem(105, "비밀번호 변경"))
            add(RecyclerItem(105, "비밀번호 초기화"))
            add(RecyclerItem(105, "결제계좌 관리"))
            add(RecyclerItem(105, "서비스 약관"))
            add(RecyclerItem(100, ""))
        }
    }

    /*** UTIL ***/
    fun setDataOnView(response: PayMethodResponse) {
        // Either top form is removed first, so repeated loads and reloads after an error keep
        // exactly one top row. Index 0 always exists thanks to the seeded items.
        if (dataOfItems[0].type == 101 || dataOfItems[0].type == 106) {
            dataOfItems.removeAt(0)
            notifyItemRemoved(0)
        }

        dataOfItems.add(0, RecyclerItem(106, response))
        notifyItemInserted(0)
    }

    fun setErrorView() {
        // Only a loaded or placeholder top row becomes the error row, and an existing error row is
        // left alone. The count is unchanged, so a change notification is enough.
        if (dataOfItems[0].type == 106) {
            dataOfItems.removeAt(0)
            dataOfItems.add(0, RecyclerItem(101, null))
            notifyItemChanged(0)
        }
    }
}
