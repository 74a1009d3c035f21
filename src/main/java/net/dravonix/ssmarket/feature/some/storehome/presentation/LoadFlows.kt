package net.dravonix.ssmarket.feature.some.storehome.presentation

import kotlinx.coroutines.CoroutineScope

/** Collects the category flow, then the filter flow, into the view model. */
internal class LoadFlows(
    private val model: SomeStoreHomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        model.state.categoryFlow().collect(CategoryCollector(model))

        model.state.filterFlow().collect(ResultCollector(model))
    }
}
