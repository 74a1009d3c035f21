/*
 * Waits 100 ms, then writes its tab position as the view model's current tab, which tabPosition
 * collectors then see.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class UpdateTabPositionDelayed(
    private val viewModel: ChatListViewModel,
    private val tabPosition: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        viewModel.currentTabPosition.value = tabPosition
    }
}
