/*
 * Suspending block that attaches a new EventFlowHandler to the view model's event flow through the
 * fragment's lifecycle-scoped collection helper.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import x.bNy

internal class EventFlowObserveLambda(
    private val fragment: SomeBuildingStoreFragment,
) : suspend bNy.() -> Unit {
    override suspend fun invoke(scope: bNy) {
        val vm = fragment.viewModel
        fragment.onEachInLifecycleScope(
            vm.eventFlow,
            EventFlowHandler()
        )
    }
}
