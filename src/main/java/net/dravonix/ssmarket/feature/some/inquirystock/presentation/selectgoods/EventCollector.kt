/*
 * Collects events from the view model's event source and hands each to CategoryCollector, which
 * forwards it as a category selection.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import x.SelectionEvent
import x.bNv

internal class EventCollector(
    private val model: SomeSelectGoodsInquiryStockViewModel,
) : suspend (bNv) -> Unit {
    override suspend fun invoke(scope: bNv) {
        val eventSource = model.eventSource
        eventSource.events().collect(CategoryCollector<SelectionEvent>(model))
    }
}
