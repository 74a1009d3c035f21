package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.network.FilterGroup.FilterType

// Flow<List<LabelEntry>?> → Flow<FilterGroup?>
// Если список непустой — упаковывает в FilterGroup с типом ClothesLength.
// Если null или пустой список — emit(null).
class ClothesLengthFlow(private val source: Flow<List<LabelEntry>?>) : Flow<FilterGroup?> {
    override suspend fun collect(collector: FlowCollector<FilterGroup?>) =
        source.collect(object : FlowCollector<List<LabelEntry>?> {
            override suspend fun emit(value: List<LabelEntry>?) {
                // An empty list is treated like null, so collectors never receive a ClothesLength
                // group with no labels.
                val result = if (!value.isNullOrEmpty()) FilterGroup(
                    nameRes = ResourceIds2.StringIds.loc_filter_28,
                    type    = FilterType.ClothesLength,
                    labels  = value
                ) else null
                // Null is emitted rather than skipped, so downstream sees the group disappear when
                // upstream data becomes empty.
                collector.emit(result)
            }
        })
}
