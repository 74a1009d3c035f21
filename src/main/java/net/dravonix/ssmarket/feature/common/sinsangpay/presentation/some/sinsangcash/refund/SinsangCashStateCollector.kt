/*
 * Copies the address from a successful AddressResult into the view model's zip code, English
 * address and detail address fields. Failures and other states leave those fields untouched.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import x.AddressResult
import x.ResultState

internal class SinsangCashStateCollector(
    private val model: SomeSinsangCashJapanRefundViewModel,
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(value: ResultState<*>) {
        when (value) {
            is ResultState.Success -> {
                val addressInfo = (value.data as AddressResult).address

                // An empty English address skips all three writes, so every field keeps its
                // current value.
                if (addressInfo.englishAddress.isNotEmpty()) {
                    model.zipCode.value = addressInfo.zipCode
                    model.englishAddress.value = addressInfo.englishAddress
                    model.detailAddress.value = addressInfo.detailAddress
                }
            }
            is ResultState.Failure -> {}
            else -> Unit
        }
    }
}
