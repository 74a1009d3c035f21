/*
 * A suspend block that starts three child coroutines in the given scope, each running a closure
 * bound to the fragment. They run at the same time, and invoke returns as soon as they are
 * launched.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveStateCoroutine(private val fragment: SomeWaitingForApprovalFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = SomeWaitingForApprovalFragmentAClosure5x1(fragment))
        scope.launch(block = SomeWaitingForApprovalFragmentAClosure5x4(fragment))
        scope.launch(block = SomeWaitingForApprovalFragmentAClosure5x5(fragment))
    }
}
