/*
 * Turns each wholesale management name into a Korean over-limit message, or null when it fits.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.flow.FlowCollector

class WholesaleNameCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Exactly 20 characters passes, while 21 gets the message.
        val exceed = value.length > 20
        val result = if (exceed) "도매 관리용 상품명은 20자까지만 입력 가능합니다." else null
        downstream.emit(result)
    }
}
