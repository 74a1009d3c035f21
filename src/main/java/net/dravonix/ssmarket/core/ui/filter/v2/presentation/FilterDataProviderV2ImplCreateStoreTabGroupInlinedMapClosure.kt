/*
 * Adapts an upstream flow of store option lists: collecting it routes every list through
 * StoreTabGroupEmitter, which emits a Store TabGroup downstream; nothing is read before collect is
 * called.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the list of store option items as [TabGroup].
 */
class FilterDataProviderV2ImplCreateStoreTabGroupInlinedMapClosure(
    private val upstream: Flow<List<Option>>
) : Flow<TabGroup> {
    override suspend fun collect(collector: FlowCollector<TabGroup>) =
        upstream.collect(StoreTabGroupEmitter(collector))
}
