/*
 * Keeps one item's option list and lets the user build two selections from it: options to mark
 * sold out, and checked options to restock. Each submit sends the whole list to the repository
 * with a sold-out flag computed for every option. Every method replaces the immutable state in
 * uiState with a modified copy, and the screen reads it through state. Both submit paths share the
 * isSubmitting flag, which blocks a second submit while it is set.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.flow.getMutableStateFlow
import app.network.KeyedRequest as AnalyticsEvent
import app.network.AppResources2
import app.network.Inject
import app.network.ResultWrapper as ResultState
import x.SoldOutByOptionState
import x.SoldOutRepository
import x.SoldOutRequest
import x.ViewModelParams

class DomeGoodDetailSoldOutByOptionViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: SoldOutRepository
) : BaseViewModel(params) {

    companion object {
        private const val KEY_STATE = "uiState"
        private const val KEY_OPTIONS = "KEY_OPTIONS"
        private const val KEY_WG_IDX = "KEY_WG_IDX"
    }

    /**
     * The initial state comes from params. KEY_WG_IDX must be present or the !! throws, while a
     * missing KEY_OPTIONS yields an empty list.
     */
    private val uiState = getMutableStateFlow(
        params = params,
        key = KEY_STATE,
        initialValue = SoldOutByOptionState(
            isSubmitting = false,
            wgIdx = params[KEY_WG_IDX]!!,
            options = params[KEY_OPTIONS] ?: emptyList(),
            soldOutOptions = emptyList(),
            restockOptions = emptyList()
        )
    )

    val state = uiState.asStateFlow()

    // region 재고 관리
    fun refreshSoldOutSelection() {
        // The sold-out candidates are every option that is not already checked.
        uiState.value = uiState.value.copy(
            soldOutOptions = uiState.value.options.filterNot { it.isChecked }
        )
    }

    fun clearSoldOutSelection() {
        uiState.value = uiState.value.copy(soldOutOptions = emptyList())
    }

    fun addSoldOutOptions(id: Long) {
        // Several options can share one optionId, so every unchecked one with that id is taken.
        // Checked options are left out because submitSoldOut marks them anyway.
        val options = uiState.value.options.filter {
            it.optionId == id && !it.isChecked
        }
        // toSet().toList() drops options already in the selection by equality and keeps first-seen
        // order.
        uiState.value = uiState.value.copy(
            soldOutOptions = uiState.value.soldOutOptions
                .plus(options)
                .toSet()
                .toList()
        )
    }

    fun removeSoldOutOptions(id: Long) {
        // Removes every entry with this id, whereas deselectSoldOutOption removes a single option
        // matched by id and name.
        uiState.value = uiState.value.copy(
            soldOutOptions = uiState.value.soldOutOptions
                .filterNot { it.optionId == id }
        )
    }

    fun selectSoldOutOption(optionId: Long, optionName: String) {
        // first throws NoSuchElementException unless some option has both this id and this name.
        uiState.value = uiState.value.copy(
            soldOutOptions = uiState.value.soldOutOptions + uiState.value.options.first {
                it.optionId == optionId && it.optionName == optionName
            }
        )
    }

    fun deselectSoldOutOption(optionId: Long, optionName: String) {
        // The minus operator removes only the first equal occurrence.
        uiState.value = uiState.value.copy(
            soldOutOptions = uiState.value.soldOutOptions - uiState.value.options.first {
                it.optionId == optionId && it.optionName == optionName
            }
        )
    }

    fun submitSoldOut() {
        if (uiState.value.isSubmitting) {
            emitToast(AppResources2.string.loc_text_816)
            return
        }

        // An option is flagged sold out if it is already checked or was picked here. For example,
        // A checked, B unchecked and picked, and C unchecked and not picked give true, true,
        // false.
        val items = uiState.value.options.map { option ->
            SoldOutRequest.Item(
                optionCode = option.optionCode,
                optionName = option.optionName,
                isSoldOut = option.isChecked || uiState.value.soldOutOptions.contains(option)
            )
        }
        // Loading sets isSubmitting, which the guard above then sees. Only Failure clears it.
        repository.submitOptions(uiState.value.wgIdx, items)
            .onEach { result ->
                when (result) {
                    is ResultState.Loading -> {
                        uiState.value = uiState.value.copy(isSubmitting = true)
                    }
                    is ResultState.Success -> {
                        // The count is the size of the selection, so options that were already
                        // checked are not included.
                        emitToast("${uiState.value.soldOutOptions.size}개 옵션 품절 처리 완료!")
                        emitEvent(AnalyticsEvent("EVENT_FINISH"))
                    }
                    is ResultState.Failure -> {
                        uiState.value = uiState.value.copy(isSubmitting = false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
    // endregion

    // region 재고 추가
    fun refreshRestockSelection() {
        // The restock candidates are the checked options.
        uiState.value = uiState.value.copy(
            restockOptions = uiState.value.options.filter { it.isChecked }
        )
    }

    fun clearRestockSelection() {
        uiState.value = uiState.value.copy(restockOptions = emptyList())
    }

    fun selectRestockOption(optionId: Long, optionName: String) {
        uiState.value = uiState.value.copy(
            restockOptions = uiState.value.restockOptions + uiState.value.options.first {
                it.optionId == optionId && it.optionName == optionName
            }
        )
    }

    fun deselectRestockOption(optionId: Long, optionName: String) {
        uiState.value = uiState.value.copy(
            restockOptions = uiState.value.restockOptions - uiState.value.options.first {
                it.optionId == optionId && it.optionName == optionName
            }
        )
    }

    fun submitRestock() {
        if (uiState.value.isSubmitting) {
            emitToast(AppResources2.string.loc_text_816)
            return
        }

        // An option stays sold out only if it is checked and not picked for restock. For example,
        // A checked and picked gives false, D checked and not picked gives true, and any unchecked
        // option gives false.
        val items = uiState.value.options.map { option ->
            SoldOutRequest.Item(
                optionCode = option.optionCode,
                optionName = option.optionName,
                isSoldOut = option.isChecked && !uiState.value.restockOptions.contains(option)
            )
        }
        repository.submitOptions(uiState.value.wgIdx, items)
            .onEach { result ->
                when (result) {
                    is ResultState.Loading -> {
                        uiState.value = uiState.value.copy(isSubmitting = true)
                    }
                    is ResultState.Success -> {
                        // Counts only the restock selection.
                        emitToast("${uiState.value.restockOptions.size}개 옵션 입고 처리 완료!")
                        emitEvent(AnalyticsEvent("EVENT_FINISH"))
                    }
                    is ResultState.Failure -> {
                        uiState.value = uiState.value.copy(isSubmitting = false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
    // endregion
}
