/*
 * Emits the count on the alert-flag event stream, which has no replay, so values sent while nobody
 * collects are lost.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list

import kotlinx.coroutines.CoroutineScope

class SelectedCountEmitter(
    private val vm: SinsangTalkListViewModel,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm._alertFlagEvents.emit(count) }
}
