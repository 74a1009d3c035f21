/*
 * Suspend function object that resets the view model's uiState data to FetchState.Idle, keeps
 * every other field, and ignores its Boolean argument.
 */
package net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet

import app.network.FetchState

internal class FilterBottomSheetViewModelClosure5x3(
    private val viewModel: FilterBottomSheetViewModel
) : suspend (Boolean) -> Unit {
    //() 호출 시 Idle 상태로 설정됨.
    override suspend fun invoke(switch: Boolean) {
        val uiState = viewModel.uiState
        // If another writer changes uiState between the read and the set, compareAndSet fails and
        // the copy is rebuilt from the newer value rather than overwriting it.
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, current.copy(data = FetchState.Idle))) break
        }
    }
}
