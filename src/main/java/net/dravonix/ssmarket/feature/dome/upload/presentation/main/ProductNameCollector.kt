/*
 * Turns each product name into a Korean over-limit message, or null when the name fits.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.flow.FlowCollector

class ProductNameCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // A name of exactly 40 characters passes, while 41 gets the message.
        val exceed = value.length > 40
        val result = if ( exceed ) "상품명은 40자까지만 입력 가능합니다." else null
        downstream.emit(result)
    }
}
