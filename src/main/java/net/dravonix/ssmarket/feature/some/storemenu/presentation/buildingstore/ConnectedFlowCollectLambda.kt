/*
 * Suspending block that collects the shared state's reset signal with a ConnectedCollector, so
 * each zero resets the fragment's handler.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import x.bNy

internal class ConnectedFlowCollectLambda(
    private val fragment: SomeBuildingStoreFragment,
) : suspend bNy.() -> Unit {
    override suspend fun invoke(scope: bNy) {
        fragment.sharedState.resetSignal.collect(ConnectedCollector(fragment))
    }
}
