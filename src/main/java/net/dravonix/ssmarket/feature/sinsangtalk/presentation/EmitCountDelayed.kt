/*
 * Waits 200 ms, then emits its tab position into the view model's count flow. The scope argument
 * is unused.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EmitCountDelayed(
    private val viewModel: ChatListViewModel,
    private val tabPosition: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        viewModel.countMutableEventFlow.emit(tabPosition)
    }
}
