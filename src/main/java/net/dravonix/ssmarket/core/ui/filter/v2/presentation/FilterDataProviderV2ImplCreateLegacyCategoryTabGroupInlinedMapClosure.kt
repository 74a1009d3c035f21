package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the list of main category items as [TabGroup],
 * or null when the list is null or empty.
 */
class FilterDataProviderV2ImplCreateLegacyCategoryTabGroupInlinedMapClosure(
    private val upstream: Flow<List<Option>?>
) : Flow<TabGroup?> {
    /**
     * Each upstream list is mapped to a tab group one to one, in order, with no buffering between
     * upstream and collector.
     */
    override suspend fun collect(collector: FlowCollector<TabGroup?>) =
        upstream.collect(LegacyCategoryTabGroupEmitter(collector))
}
