package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import kotlinx.coroutines.CoroutineScope as bNx
import kotlinx.coroutines.launch

/**
 * Starts three collectors on the same scope, each bound to this fragment; they run side by side,
 * so their order sets no priority.
 */
internal class ObserveStateCoroutine(private val fragment: SomeWaitingForApprovalFragment) : suspend (bNx) -> Unit {
    override suspend fun invoke(scope: bNx) {
        scope.launch(block = SomeWaitingForApprovalFragmentAClosure5x1(fragment))
        scope.launch(block = SomeWaitingForApprovalFragmentAClosure5x4(fragment))
        scope.launch(block = SomeWaitingForApprovalFragmentAClosure5x5(fragment))
    }
}
