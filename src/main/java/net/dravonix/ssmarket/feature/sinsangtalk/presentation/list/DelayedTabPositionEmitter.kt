/*
 * After a 200 ms delay, pushes the given tab position into the view model's replayed tab event
 * stream, so later collectors also receive it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTabPositionEmitter(
    private val vm: SinsangTalkListViewModel,
    private val pos: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        vm._tabPositionEvents.emit(pos)
    }
}
