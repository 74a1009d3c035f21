/*
 * Handles the refund API response. On an "ok" result it stops the refresh spinner, returns the
 * account, the refunded price and the remaining cash to the caller as an OK result, and then
 * finishes. Any other result only stops the spinner and leaves the screen open.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.common.getWonText
import app.network.ApiResponse

/**
 * API 응답 callback
 */
internal class SinsangCashRefundRequestActivityClosure2(private val activity: SinsangCashRefundRequestActivity) : (ApiResponse) -> Unit {
    override fun invoke(p1: ApiResponse) = onResult(p1)
    fun onResult(response: ApiResponse) {
        if (response.meta.result == "ok") {
            activity.binding.swipeRefreshLayout.isRefreshing = false

            // 환불 요청 성공 시 Intent를 생성하여 결과와 함께 데이터 전달
            val returnedPrice = activity.binding.amountEditText.text.toString().replace(",", "").toLong()
            // The amount is parsed from the field with its commas removed. PRICE is sent as a
            // Long, while CASH_TOTAL is sent as formatted text.
            val resultIntent = Intent().apply {
                putExtra("ACCOUNT", activity.binding.accountTextView.text.toString())
                putExtra("PRICE", returnedPrice)
                // 현재 보유 금액에서 환불한 금액을 빼서 전달
                val remainingCash = activity.viewModelLiveData.value.cashTotal.getValueNN() - returnedPrice
                putExtra("CASH_TOTAL", getWonText(remainingCash.toString()))
            }

            // 결과를 설정하고 액티비티 종료
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish() // 액티비티 종료
        }else{
            activity.binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
