/*
 * Waits 100 ms, then writes the position into savedTabPosition, which backs tabPosition and its
 * saved-state key.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TabPositionSaver(
    private val vm: SinsangTalkListViewModel,
    private val pos: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        vm.savedTabPosition.value = pos
    }
}
