/*
 * Saves the value of the response body into the app environment's store, then launches room-info
 * collection in the view model's scope, so the collection starts only after the value is stored.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import androidx.lifecycle.viewModelScope
import app.network.ApiResponse
import x.AppEnvironment
import x.launch

/**
 * 수신한 값을 저장한 뒤 방 정보 수집을 시작
 */
internal class SessionStateCollector(
    private val viewModel: ChatRoomListViewModel,
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        AppEnvironment.store()
            .save(response.body().value())
        viewModel.viewModelScope.launch(
            block = RoomInfoCollector(viewModel)
        )
    }
}
