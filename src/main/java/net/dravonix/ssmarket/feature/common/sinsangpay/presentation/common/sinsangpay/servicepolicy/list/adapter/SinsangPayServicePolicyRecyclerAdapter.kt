/*
 * Registers one view type, 105, bound to a layout and view holder, then fills the item list with
 * five policy titles as type-105 items. The list is filled once at construction and is not
 * reloaded.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list.holder.SinsangPayServicePolicyViewHolder
import x.AppResources
import x.RecyclerItem

class SinsangPayServicePolicyRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        /* 레이아웃 매니저 타입에 따른 레이아웃 등록 */
        manager.addType(105, AppResources.LayoutIds.viewholder_common_sinsangpay_main_item, SinsangPayServicePolicyViewHolder::class.java)
        // List order is display order. Each title becomes the item's data, which the activity
        // passes on unchanged as "POLICY_TYPE".
        var policyList = arrayListOf<String>("신상페이 서비스 이용약관", "오픈뱅킹 출금,조회 약관", "전자금융거래 이용약관","개인정보 수집 및 이용 동의", "개인정보 제3자 정보 제공 약관")
        for( policy in policyList){
            // 105 must match the type registered above, or the row has no layout.
            dataOfItems.add(RecyclerItem(105, policy))
        }
    }
}
