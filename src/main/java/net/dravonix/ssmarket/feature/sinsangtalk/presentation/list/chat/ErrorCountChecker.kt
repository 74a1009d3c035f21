/*
 * Retry step for the chat room list. After a two-second pause it launches LoadItemsSuspendLambda
 * again, but only when the view model reports neither isError nor isClosed at that moment.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.viewModelScope
import app.network.CoroutineDelay
import app.network.CoroutineLauncher
import app.network.Logger3
import kotlinx.coroutines.CoroutineScope

class ErrorCountChecker(private val m: ChatRoomListViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 2초 후 다시 시도
        CoroutineDelay.delay(2000L)
        // The flags are read after the delay, so a close or error during the wait cancels the
        // retry.
        if (!m.isError && !m.isClosed) {
            Logger3.log(m.logTag, "checkErrorCount - attempt ${m.retryAttempt}")
            CoroutineLauncher.launch(m.viewModelScope, block = LoadItemsSuspendLambda(m))
        }
    }
}
