package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.network.FilterGroup.FilterType

// Flow<List<LabelEntry>?> → Flow<FilterGroup?>
// Если список не null (даже пустой) — упаковывает в FilterGroup с типом Floor.
// Если null — emit(null).
class FloorFlow(private val source: Flow<List<LabelEntry>?>) : Flow<FilterGroup?> {
    override suspend fun collect(collector: FlowCollector<FilterGroup?>) =
        source.collect(object : FlowCollector<List<LabelEntry>?> {
            override suspend fun emit(value: List<LabelEntry>?) {
                // Unlike the sibling flows, only null is rejected here: an empty list still
                // produces a Floor group with zero labels.
                val result = if (value != null) FilterGroup(
                    nameRes = ResourceIds2.StringIds.loc_text_2851,
                    type    = FilterType.Floor,
                    labels  = value
                ) else null
                // Exactly one value is emitted per upstream value, so output order matches source
                // order.
                collector.emit(result)
            }
        })
}
