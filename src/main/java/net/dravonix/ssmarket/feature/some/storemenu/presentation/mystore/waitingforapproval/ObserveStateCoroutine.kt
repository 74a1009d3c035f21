package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import app.network.bMR
import app.network.bNx

/**
 * Starts three collectors on the same scope, each bound to this fragment; they run side by side,
 * so their order sets no priority.
 */
internal class ObserveStateCoroutine(private val fragment: SomeWaitingForApprovalFragment) : suspend (bNx) -> Unit {
    override suspend fun invoke(scope: bNx) {
        bMR.asInterface(scope, null, null, SomeWaitingForApprovalFragmentAClosure5x1(fragment), 3)
        bMR.asInterface(scope, null, null, SomeWaitingForApprovalFragmentAClosure5x4(fragment), 3)
        bMR.asInterface(scope, null, null, SomeWaitingForApprovalFragmentAClosure5x5(fragment), 3)
    }
}
