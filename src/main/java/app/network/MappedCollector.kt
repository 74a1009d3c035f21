package app.network

import kotlinx.coroutines.flow.FlowCollector

// Turns a non-empty list of countries into unselected filters; a null or empty list emits null.
class MappedCollector<T>(private val collector: FlowCollector<List<OptionFilter>?>) :
    FlowCollector<T> {
    /**
     * An empty list emits null rather than an empty list, so downstream treats it like no data.
     */
    override suspend fun emit(value: T) {
        val filters = (value as List<AttributesHolder.ProductAttributes.MadeInCountry>?)
            ?.takeIf { it.isNotEmpty() }
            ?.map { country ->
                OptionFilter(
                    id = country.id(),
                    name = country.name(),
                    isSelected = false
                )
            }

        // Every filter starts unselected; emitted once per upstream value, null included.
        collector.emit(filters)
    }
}
