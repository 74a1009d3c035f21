package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a flow of pattern item lists into a flow of BytesWrapper lists by collecting upstream
 * through ItemMappingCollector.
 */
class ItemMappingFlow(
    private val upstream: Flow<List<FilterData.Detail.PatternItem>?>
) : Flow<List<BytesWrapper>?> {

    override suspend fun collect(collector: FlowCollector<List<BytesWrapper>?>) {
        upstream.collect(ItemMappingCollector(collector))
    }
}
