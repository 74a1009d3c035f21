/*
 * Runs as a coroutine that shrinks the recycler view's top padding in steps. Every 10 ms it lowers
 * a shared padding value by 30 and applies it.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PaddingResetCoroutine(
    private val activity: DomeSinsangCashHistoryActivity,
    private val padding: AtomicReference<Int?>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 이미 패딩이 0 이면 줄이지 않음
        if (activity.binding.recyclerView.paddingTop == 0) return

        // The loop stops once the value is no longer positive. For example, a start of 100 applies
        // 70, 40, 10 and then -20.
        do {
            // The shared reference must hold a value here, because a null throws at the !!
            // operator.
            padding.set(padding.get()!! - 30)
            activity.binding.recyclerView.setPadding(
                0,
                padding.get()!!,
                0,
                0
            )

            delay(10L)
        } while (padding.get()!! > 0)
    }
}
