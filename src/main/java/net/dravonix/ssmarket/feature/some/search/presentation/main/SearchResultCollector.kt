package net.dravonix.ssmarket.feature.some.search.presentation.main

import x.LocationRequest
import x.ResultState

internal class SearchResultCollector(private val model: SomeSearchViewModel) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> model.setRefreshing(true)
            is ResultState.Success -> { model.setRefreshing(false); (result.data as LocationRequest.Answer).let {
                // Locking on roomNames guards rooms too, so readers must take the same
                // lock to see a matching pair.
                synchronized(model.roomNames) {
                    model.rooms.clear()
                    // Sorting happens before copying, so rooms and roomNames share one
                    // order; it also reorders the list inside the result.
                    it.items.sort()
                    model.rooms.addAll(it.items)
                    model.roomNames.clear(); it.items.forEach { item -> model.roomNames.add(item.name) } } } }
            is ResultState.Failure -> { model.setRefreshing(false) }
            else -> {}
        }
    }
}
