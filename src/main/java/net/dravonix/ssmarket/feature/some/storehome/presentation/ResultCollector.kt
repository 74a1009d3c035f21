/*
 * Forwards each non-null filter group from the filter flow to the view model's handleFilterGroup
 * and drops null emissions.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import app.network.FilterGroup
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val model: SomeStoreHomeViewModel,
) : FlowCollector<FilterGroup?> {

    override suspend fun emit(value: FilterGroup?) {
        if (value != null) {
            model.handleFilterGroup(value)
        }
    }
}
