/*
 * Handles one cash history response for the activity. It always makes the list visible again, and
 * it sends failed responses to the shared list loading failure handler together with the adapter
 * and swipe-refresh view.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import android.view.View

import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil

import x.CashHistoryResponse

internal class DomeSinsangCashHistoryActivityClosure5(
    private val activity: DomeSinsangCashHistoryActivity
) : (CashHistoryResponse) -> Unit {
    override fun invoke(response: CashHistoryResponse) {
        // recycler view를 다시 보여줌
        activity.binding.recyclerView.visibility = View.VISIBLE

        // 응답 결과가 ok가 아니면 로딩 실패 처리
        if (response.meta.result != "ok") {
            // Any result other than the exact lowercase string "ok" takes this branch.
            ListLoadingUtil.loadingFailHandle(
                activity.recyclerAdapter, activity.binding.swipeRefresh, response
            )
        }
    }
}
