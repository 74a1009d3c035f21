package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import x.TextState
import x.bPE
import x.bPK

// Emits the text of every value of the source flow
class MappedStringFlow(private val source: bPE<TextState>) : bPE<String> {
    /**
     * Each collect subscribes to the source anew and maps its values through a
     * StringMappingCollector.
     */
    override suspend fun collect(collector: bPK<String>) {
        source.collect(StringMappingCollector(collector))
    }
}
