package net.dravonix.ssmarket.view.some.main

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import x.awaitIdle

internal class FilterGuideTrigger(
    private val model: SomeMainViewModel
) : suspend (CoroutineScope) -> Unit {

    // Posts the filter guide event only when the stored flag asks for it.
    override suspend fun invoke(scope: CoroutineScope) {
        val show = model.pageHolder.pageUseCase.checkFilterGuide()
        if (show) {
            // Waits for idle before posting, so the guide is not sent while other work is still
            // running; the scope argument goes unused.
            awaitIdle()
            RxBus.sendEvent("EVENT_SHOW_FILTER_GUIDE")
        }
    }
}
