/*
 * Starts four coroutines in the caller's scope, one for each fragment observer, so they all
 * collect at the same time and all end together when that scope is cancelled.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchObserversScope(private val fragment: SomeBuildingStoreFragment)
{
    fun launchAll(scope: CoroutineScope)
    {
        scope.launch { ConnectedFlowCollectLambda(fragment)() }
        scope.launch { CollectLoadingState(fragment).collect() }
        scope.launch { IntFlowCollectLambda(fragment)() }
        scope.launch { EventFlowObserveLambda(fragment)() }
    }
}
