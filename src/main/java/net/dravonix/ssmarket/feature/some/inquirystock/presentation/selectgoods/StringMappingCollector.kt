/*
 * Passes the text of each collected value to the wrapped collector.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import x.TextState
import x.bPK

class StringMappingCollector<T>(private val collector: bPK<String>) : bPK<T> {
    override suspend fun emit(value: T) {
        // Every value must be a TextState, or this cast throws.
        collector.emit((value as TextState).text)
    }
}
