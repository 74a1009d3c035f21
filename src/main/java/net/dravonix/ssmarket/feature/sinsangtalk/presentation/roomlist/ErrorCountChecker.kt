/*
 * Waits two seconds and then, unless the view model is loading or paused, logs the error count and
 * launches a new room-info collection in the view model's scope.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import androidx.lifecycle.viewModelScope
import net.dravonix.ssmarket.core.utils.essential.common.Log
import x.CoroutineScope
import x.DelayHelper
import x.launch

/**
 * 2초 대기 후 로딩 중이거나 일시정지 상태가 아니면 방 정보 수집을 다시 시작
 */
internal class ErrorCountChecker(
    private val viewModel: ChatRoomListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DelayHelper.delay(2000L)

        // The flags are read after the delay, so a load or pause that starts during the wait skips
        // this retry.
        if (!viewModel.isLoading && !viewModel.isPaused) {
            Log.d(viewModel.getLogTag(), "checkErrorCount - attempt ${viewModel.getErrorCount()}")
            viewModel.viewModelScope.launch(
                block = RoomInfoCollector(viewModel)
            )
        }
    }
}
