package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Starts loading the items in the view model's scope after a 500 ms delay. */
internal class DelayedInitSuspendLambda(
    private val fragment: ChatRoomListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The load starts only after the 500 ms pause, and in the view model's scope, so it keeps
        // running if this coroutine is cancelled afterwards.
        delay(500L)
        val model = fragment.viewModel
        model.viewModelScope.launch(block = LoadItemsSuspendLambda(model))
    }
}
