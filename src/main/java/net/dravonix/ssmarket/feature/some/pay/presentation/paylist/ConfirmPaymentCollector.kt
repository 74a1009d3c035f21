package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import app.network.PayListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ConfirmPaymentCollector(
    private val model: SomePayListViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Confirming is only valid once contents are shown; any other state throws here.
        check (model.state.value is PayListState.Contents)
        // This call runs once, outside the update lambda, which may run more than once if the state
        // changes concurrently.
        val received = model.cartRepository.paymentClient.confirmPayment()
        model.state.update {
            check (it is PayListState.Contents)
            it.copy(
                isConfirmed = received
            )
        }
    }
}
