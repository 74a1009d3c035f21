/*
 * Exposes a flow of product names as a flow of validation messages, with null meaning valid.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductNameFlow(
    private val source: Flow<String>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call wraps the caller's collector in a fresh collector.
        val sourceCollector = ProductNameCollector(collector)
        source.collect(sourceCollector)
    }
}
