package net.dravonix.ssmarket.feature.some.search.presentation.main

import x.LocationRequest
import x.ResultState

internal class KeywordCollector(private val model: SomeSearchViewModel) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> model.setRefreshing(true)
            is ResultState.Success -> { model.setRefreshing(false); (result.data as LocationRequest.Answer).let {
                // Guarded by floorNames; both floor lists are cleared and refilled together,
                // so an empty result empties both.
                synchronized(model.floorNames) { model.floors.clear()
                    it.items.sort()
                    model.floors.addAll(it.items)
                    // Names match floors after the sort.
                    model.floorNames.clear(); it.items.forEach({model.floorNames.add(it.name) }) } } }
            is ResultState.Failure -> { model.setRefreshing(false) }
            else -> {}
        }
    }
}
