/*
 * Reacts to each ResultState by toggling the model's refreshing flag. A Success replaces the
 * building list and its matching names, and a Failure also sets uiState to Closed.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import x.LocationRequest
import x.ResultState

internal class StateCollector(private val model: SomeSearchViewModel) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> model.setRefreshing(true)
            is ResultState.Success -> { (result.data as LocationRequest.Answer).apply { model.setRefreshing(false)
                // Locking on buildingNames guards buildings too. Unlike the floor and room
                // collectors, items are copied unsorted, in the order the answer gives.
                synchronized(model.buildingNames) { model.buildings.clear()
                    model.buildings.addAll(items); model.buildingNames.clear()
                    // buildingNames holds each item's name, in the same positions as buildings.
                    items.forEach { model.buildingNames.add(it.name) } } } }
            is ResultState.Failure -> { model.setRefreshing(false); model.uiState.value = SomeSearchViewModel.UiState.Closed }
            else -> {}
        }
    }
}
