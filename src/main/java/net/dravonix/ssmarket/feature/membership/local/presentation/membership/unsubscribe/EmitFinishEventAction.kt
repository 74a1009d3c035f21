/*
 * A suspend action that takes a coroutine scope, ignores it, and emits a finish event through the
 * step-two view model.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

internal class EmitFinishEventAction(private val viewModel: DomeMbsUnsubscribeStep2ViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // This key must match the one FinishEventHandler checks, or the navigation back never
        // runs.
        viewModel.emitEvent(
            KeyedRequest("MOVE_EVENT_FINISH")
        )
    }
}
