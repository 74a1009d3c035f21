package net.dravonix.ssmarket.feature.common.join.presentation.start

import androidx.lifecycle.SavedStateHandle
import app.network.DeviceInfo3
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The sign-up start's view model, written from its caller (JoinStartActivity): which join is chosen (local or
 * global), and the join path, source and option that the global mobile web hands over (JoinStartLauncher
 * records them in DeviceInfo3) for the global join's first step.
 */
class JoinStartViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    private val _uiState = MutableStateFlow(JoinStartUiState())
    val uiState: StateFlow<JoinStartUiState> = _uiState.asStateFlow()

    fun selectJoinEvent(event: JoinStartUiState.JoinEvent) {
        _uiState.update { it.copy(joinEvent = event) }
    }

    companion object {
        @JvmStatic
        fun getJoinPath(): String = DeviceInfo3.joinPath

        @JvmStatic
        fun getJoinSource(): String = DeviceInfo3.joinSource

        @JvmStatic
        fun getJoinOption(): String = DeviceInfo3.joinOption
    }
}
