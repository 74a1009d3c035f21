package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.network.FilterData.Section.StyleGroup

// Flow<List<StyleGroup>?> → Flow<List<LabelEntry>?>
// Находит первый набор, у которого есть хотя бы один filterId
// среди переданных ids, и преобразует его в список LabelEntry.
// Если не нашёл (или список null/пустой) — emit(null).
class MatchingItemsFlow(
    private val source: Flow<List<StyleGroup>?>,
    private val ids:    List<Long>,
) : Flow<List<LabelEntry>?> {
    /**
     * Collection is cold: each collect call subscribes to source anew, and emissions pass through
     * one-for-one in order, so every upstream value yields exactly one downstream value.
     */
    override suspend fun collect(collector: FlowCollector<List<LabelEntry>?>) =
        source.collect(object : FlowCollector<List<StyleGroup>?> {
            override suspend fun emit(value: List<StyleGroup>?) {
                // Groups are checked in list order and only the first matching one is converted; a
                // null list, an empty list or no match all emit null.
                val result = value?.firstOrNull { group ->
                    group.filterIds().any { it in ids }
                }?.let { ItemLabelFormatter.toLabels(it) }
                collector.emit(result)
            }
        })
}
