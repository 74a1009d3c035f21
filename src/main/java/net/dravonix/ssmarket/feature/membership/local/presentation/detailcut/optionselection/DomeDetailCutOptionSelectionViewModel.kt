/*
 * Holds the option groups for a detail-cut selection screen and toggles single items while capping
 * how many may be selected. The starting state comes from the saved-state handle. The UI reads it
 * through uiState, and read is the only method here that changes it.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.OptionGroup
import app.network.OptionSelectionState
import app.network.ShootWriteApi

class DomeDetailCutOptionSelectionViewModel @Inject constructor(savedStateHandle: SavedStateHandle, internal val apiService: ShootWriteApi) : BaseViewModel(savedStateHandle) {

    /**
     * Missing keys give no groups and a count of zero; with zero available, 0 > -1 holds when
     * nothing is picked, so every new selection is refused.
     */
    private val mutableState = MutableStateFlow(
        OptionSelectionState(
            groups = savedStateHandle.get<List<OptionGroup>>("KEY_SELECTED_ITEMS").orEmpty(),
            availableCount = savedStateHandle.get<Int>("KEY_AVAILABLE_COUNT") ?: 0
        )
    )

    val uiState: StateFlow<OptionSelectionState> = mutableState.asStateFlow()

    fun read(groupIndex: Int, itemIndex: Int) {
        val currentState = uiState.value

        val targetGroup = currentState.groups[groupIndex]
        // Selecting one more item must stay within the remaining count.
        if (!targetGroup.items[itemIndex].selected && currentState.selectedCount > currentState.availableCount - 1) {
            emitToast("잔여 촬영 수량을 초과했습니다.")
            return
        }

        val updatedItems = targetGroup.items.toMutableList()
        updatedItems[itemIndex] = updatedItems[itemIndex].copy(
            selected = !updatedItems[itemIndex].selected
        )

        mutableState.update { current ->
            current.copy(
                groups = current.groups.mapIndexed { index, group ->
                    if(index == groupIndex) group.copy(items = updatedItems)
                    else group
                }
            )
        }
    }

    companion object

}
