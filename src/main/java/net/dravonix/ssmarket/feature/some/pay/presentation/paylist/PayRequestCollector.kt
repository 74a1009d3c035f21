package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import app.network.PayListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PayRequestCollector(
    private val model: SomePayListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Requesting is only valid once contents are shown; any other state throws here.
        check (model.state.value is PayListState.Contents)
        // This call runs once, outside the update lambda, which may run more than once if the state
        // changes concurrently.
        val received = model.cartRepository.paymentClient.requestPayment()
        model.state.update {
            check (it is PayListState.Contents)
            it.copy(
                isRequested = received
            )
        }
    }

}
