/*
 * Turns a pay-method response into rows for a list. Each pay method becomes an item row, and an
 * empty row is added at the end while there are fewer than ten methods. The init block registers
 * two view types against their layouts and holders, so the type ids placed in dataOfItems must
 * match those registrations. setDataOfItems rebuilds the whole list and then refreshes the view.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import x.PayMethodResponse
import net.dravonix.ssmarket.R
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.viewholder.SomeSinsangPayPayMethodEmptyViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.viewholder.SomeSinsangPayPayMethodItemViewHolder

class SomeSinsangPayPayMethodRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * Type 105 rows bind through the item holder and type 104 rows bind through the empty holder.
     */
    init {
        manager.addType(105, R.layout.viewholder_some_sinsangpay_pay_method_item, SomeSinsangPayPayMethodItemViewHolder::class.java)
        manager.addType(104, R.layout.viewholder_some_sinsangpay_pay_method_empty, SomeSinsangPayPayMethodEmptyViewHolder::class.java)
    }

    /**
     * The list is cleared first, so each call replaces the earlier rows instead of adding to them.
     * For example, 3 methods give 105,105,105,104; 10 or more methods give only 105 rows; an empty
     * list gives one 104 row.
     */
    fun setDataOfItems(response: PayMethodResponse){
        dataOfItems.clear()
        var itemSize = 0
        var lastIsEmpty = false
        for(payMethod in response.payMethods){
            dataOfItems.add(TypedValue(105, payMethod))
            itemSize++
        }
        if(10 > itemSize && dataOfItems.isNotEmpty()){
            if(dataOfItems.last().type == 104){
                lastIsEmpty = true
            }
        }
        // 결제수단이 10개 미만이면 마지막에 빈 항목을 붙인다
        if(10 > itemSize && !lastIsEmpty){
            dataOfItems.add(TypedValue(104, null))
        }
        notifyDataSetChanged()
    }
}
