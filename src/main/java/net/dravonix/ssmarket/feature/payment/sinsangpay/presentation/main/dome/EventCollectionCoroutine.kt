/*
 * A suspending block that looks up the screen's view model through the activity, then passes every
 * event the view model emits to an EventCollector bound to the same activity.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import app.network.DispatchSeed
import app.network.DispatchSeed as ExtraBox
import kotlinx.coroutines.CoroutineScope

internal class EventCollectionCoroutine(
    private val activity: DomeSinsangPayMainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val first = ExtraBox.nextId()
        val last = ExtraBox.nextId()
        // the view model is looked up through the activity's dispatch table
        val viewModel = DomeSinsangPayMainActivity.resolveCall(
            first, -918016835, arrayOf<Any?>(activity), DispatchSeed.nextId(), 918016837, DispatchSeed.nextId(), last,
        ) as DomeSinsangPayMainViewModel
        // collect suspends while the flow keeps emitting, so this block ends only when the flow
        // completes or the calling scope is cancelled.
        viewModel.eventFlow.collect(EventCollector(activity))
    }
}
