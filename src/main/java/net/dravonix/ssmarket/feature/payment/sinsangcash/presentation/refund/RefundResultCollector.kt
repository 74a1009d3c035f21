package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import app.network.ApiResponse
import app.network.ResultWrapper

// 전달받은 suspend 함수에 결과를 그대로 넘기는 람다를 만든다
fun collectRefundResult(
    collector: suspend (ResultWrapper<out ApiResponse>) -> Unit
): suspend (ResultWrapper<out ApiResponse>) -> Unit = { value ->
    collector(value)
}
