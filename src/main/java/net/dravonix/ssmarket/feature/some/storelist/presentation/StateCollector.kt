/*
 * Turns each emitted result state into view-model updates: loading turns the refresh indicator on,
 * while success and failure turn it off and publish the state's data through the model's
 * openStoreEvent.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import x.ResultState
import x.SomeSearchDomeResult

internal class StateCollector(private val model: SomeSearchDomeResultListViewModel) :
    suspend (ResultState<SomeSearchDomeResult>) -> Unit {

    override suspend fun invoke(value: ResultState<SomeSearchDomeResult>) {
        when (value) {
            is ResultState.Loading -> {
                model.setRefreshing(true)
            }
            is ResultState.Success -> {
                model.setRefreshing(false)
                model.openStoreEvent.value = value.data
            }
            is ResultState.Failure -> {
                model.setRefreshing(false)
                // Failure publishes its data just as success does, so observers of openStoreEvent
                // receive a value on either outcome.
                model.openStoreEvent.value = value.data
            }
            else -> {}
        }
    }
}
