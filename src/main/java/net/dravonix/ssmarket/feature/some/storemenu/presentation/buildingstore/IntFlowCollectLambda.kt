/*
 * Suspending block that collects the shared state's reload signal with an OnZeroCollector, so
 * zeros reload the fragment while reloading is enabled.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import x.bNy

internal class IntFlowCollectLambda(
    private val fragment: SomeBuildingStoreFragment,
) : suspend bNy.() -> Unit {
    override suspend fun invoke(scope: bNy) {
        fragment.sharedState.reloadSignal.collect(OnZeroCollector(fragment))
    }
}
