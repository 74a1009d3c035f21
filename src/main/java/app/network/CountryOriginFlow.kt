package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.network.FilterGroup.FilterType

// Flow<List<LabelEntry>?> → Flow<FilterGroup?>
// Если список непустой — упаковывает в FilterGroup с типом MadeInCountry.
// Если null или пустой список — emit(null).
class CountryOriginFlow(private val source: Flow<List<LabelEntry>?>) : Flow<FilterGroup?> {
    override suspend fun collect(collector: FlowCollector<FilterGroup?>) =
        source.collect(object : FlowCollector<List<LabelEntry>?> {
            override suspend fun emit(value: List<LabelEntry>?) {
                // An empty list is treated like null, so collectors never receive a MadeInCountry
                // group with no labels.
                val result = if (!value.isNullOrEmpty()) FilterGroup(
                    nameRes = ResourceIds2.StringIds.loc_text_2513,
                    type    = FilterType.MadeInCountry,
                    labels  = value
                ) else null
                // Null is emitted rather than skipped, keeping one output per upstream value.
                collector.emit(result)
            }
        })
}
