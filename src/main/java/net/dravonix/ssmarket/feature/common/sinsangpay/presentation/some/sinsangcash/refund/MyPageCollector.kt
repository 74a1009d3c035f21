/*
 * Stores the MyPageInfo carried by either a success or a failure result in the view model's
 * myPage, whose profile name updateButtonEnabled checks; other states are ignored.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import x.MyPageInfo
import x.ResultState

internal class MyPageCollector(
    private val model: SomeSinsangCashJapanRefundViewModel,
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(value: ResultState<*>) {
        when (value) {
            is ResultState.Success -> {
                model.myPage.value = value.data as MyPageInfo
            }
            is ResultState.Failure<*> -> {
                model.myPage.value = value.data as MyPageInfo
            }
            else -> Unit
        }
    }
}
