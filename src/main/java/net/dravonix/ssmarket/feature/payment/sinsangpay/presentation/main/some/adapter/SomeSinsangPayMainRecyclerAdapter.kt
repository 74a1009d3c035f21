/*
 * Builds the fixed row list for the pay main screen and switches its first row between a data
 * header and an error header. init registers four view types and adds a top row, four text rows
 * and a bottom row. setDataOnView puts the response into row 0, and setErrorView replaces a data
 * header there with the error header.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import x.PayMethodResponse
import net.dravonix.ssmarket.R
import app.network.TypedValue2 as TypedItem

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainBottomViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainItemViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainTopErrorViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainTopViewHolder

class SomeSinsangPayMainRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    // View types: 106 top, 105 item, 100 bottom, 101 top error
    init {
        manager.addType(106, R.layout.viewholder_common_sinsangpay_main_top, SomeSinsangPayMainTopViewHolder::class.java)
        manager.addType(105, R.layout.viewholder_common_sinsangpay_main_item, SomeSinsangPayMainItemViewHolder::class.java)
        manager.addType(100, R.layout.viewholder_some_sinsangpay_main_bottom, SomeSinsangPayMainBottomViewHolder::class.java)
        manager.addType(101, R.layout.viewholder_some_sinsangpay_top_error, SomeSinsangPayMainTopErrorViewHolder::class.java)
        dataOfItems.add(TypedItem(106, null))
        dataOfItems.add(TypedItem(105, "비밀번호 변경"))
        dataOfItems.add(TypedItem(105, "비밀번호 초기화"))
        dataOfItems.add(TypedItem(105, "결제수단 수정/삭제"))
        dataOfItems.add(TypedItem(105, "서비스 약관"))
        // The methods below read index 0, so they need this list to be non-empty.
        dataOfItems.add(TypedItem(100, ""))
    }

    fun setDataOnView(response: PayMethodResponse) {
        // For example, after setErrorView the list is [101, 105 ×4, 100]. This removes the 101 and
        // inserts a 106 that holds the response, so there are still six rows. If row 0 has another
        // type, the header goes in front of it and the list grows.
        if (dataOfItems[0].type == 101 || dataOfItems[0].type == 106) {
            dataOfItems.removeAt(0)
            notifyItemRemoved(0)
        }
        dataOfItems.add(0, TypedItem(106, response))
        notifyItemInserted(0)
    }

    fun setErrorView() {
        // Only a data header is replaced. If row 0 is already the error header, nothing changes
        // and no notification is sent.
        if (dataOfItems[0].type == 106) {
            dataOfItems.removeAt(0)
            dataOfItems.add(0, TypedItem(101, null))
            notifyItemChanged(0)
        }
    }

}
