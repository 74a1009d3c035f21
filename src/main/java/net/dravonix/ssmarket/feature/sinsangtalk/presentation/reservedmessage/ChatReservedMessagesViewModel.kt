/*
 * Holds the reserved-message screen's state as LiveData that the collector classes write and the
 * activity can observe. The repository is injected alongside the SavedStateHandle, which goes to
 * BaseViewModel.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.EditResult
import app.network.Inject
import x.ReservedMessage
import x.ReservedMessageRepository

/**
 * 예약 메시지 관리 액티비티 뷰모델
 */
public class ChatReservedMessagesViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    internal val repository: ReservedMessageRepository,
) : BaseViewModel(savedStateHandle) {
    // Snapshot of a finished listing request. StateCollector passes its own page and total, and
    // sets the first flag true after success and false after error. A value of -1 means unset.
    data class UiState(
        var isLoading: Boolean = false,
        var page: Int = -1,
        var total: Long = -1,
    ) {
        override fun toString(): String {
            return "c(RemoteActionCompatParcelizer=$isLoading, onTransact=$page, asBinder=$total)"
        }
    }

    // Flag that each collector sets while a request runs. It is not observable, so callers must
    // read it directly.
    internal var isLoading: Boolean = false

    internal val item = MutableLiveData<ReservedMessage>()
    internal val uiState = MutableLiveData<UiState>()
    internal val editResult = MutableLiveData<EditResult>()
}
