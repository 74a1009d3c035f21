/*
 * Lists fixed service-policy titles. It registers a single view type 105 bound by
 * SinsangPayServicePolicyViewHolder and fills dataOfItems once at construction, with one item per
 * title whose obj is the title string.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.servicepolicy.list.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.servicepolicy.list.holder.SinsangPayServicePolicyViewHolder
import x.RecyclerItem

class SinsangPayServicePolicyRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {
    init {
        manager.addType(
            105,
            R.layout.viewholder_common_sinsangpay_main_item,
            SinsangPayServicePolicyViewHolder::class.java
        )

        // The order of this list is the row order, since each title is appended in turn below.
        val arrTitles = arrayListOf<String>(
            "신상페이 서비스 이용약관",
            "오픈뱅킹 출금,조회 약관",
            "전자금융거래 이용약관",
            "개인정보 수집 및 이용 동의",
            "개인정보 제3자 정보 제공 약관"
        )

        for (title in arrTitles) {
            dataOfItems.add(RecyclerItem(105, title))
        }
    }
}
