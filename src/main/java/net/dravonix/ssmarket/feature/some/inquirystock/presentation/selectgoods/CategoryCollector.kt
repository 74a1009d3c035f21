/*
 * Passes every collected value to the view model's category handler.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import x.SelectionEvent
import x.bPK

internal class CategoryCollector<T>(
    private val model: SomeSelectGoodsInquiryStockViewModel,
) : bPK<T> {
    override suspend fun emit(value: T) {
        // A value that is not a SelectionEvent fails this cast.
        model.handleCategory(SelectionEvent.Type.Category, value as SelectionEvent)
    }
}
