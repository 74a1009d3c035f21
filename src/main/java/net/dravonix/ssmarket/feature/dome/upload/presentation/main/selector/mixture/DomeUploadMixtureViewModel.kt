package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.KeyedItem
import app.network.GoodsApi3
import app.network.MixtureOption
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The material (mixture) selector's state: the materials offered and the materials chosen, each
 * with its rate, which DomeUploadMixtureActivity reads from and returns by intent; a material's
 * favourite is set on the server through [GoodsApi3]. Written from its callers
 * (DomeUploadMixtureActivity, SelectedFilter/VisibleFilter, DistinctEmitter and the class-name
 * holders). Which of the activity's callbacks does what (onItemClick toggles a choice,
 * onItemRemove drops a chosen material, toggleRefreshingItem switches a material's favourite) is a
 * guess, as are toggleRefreshing (the "only favourites" switch) and selectItem (all shown chosen or
 * un-chosen, beside isAllSelected).
 */
class DomeUploadMixtureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val goodsApi: GoodsApi3,
) : BaseViewModel(savedStateHandle) {

    /** The materials offered (all of them, with their chosen / favourite / shown flags). */
    val selectableMaterialsFlow = MutableStateFlow<List<KeyedItem>>(emptyList())
    val selectableItems: StateFlow<List<KeyedItem>> = selectableMaterialsFlow.asStateFlow()

    /** The chosen materials and their rates: the screen's result. */
    val selectedMaterialsFlow = MutableStateFlow<List<MixtureOption>>(emptyList())
    val selectedMaterials: StateFlow<List<MixtureOption>> = selectedMaterialsFlow.asStateFlow()

    /** The choice the screen was opened with; reset returns to it. */
    var initialMaterials: List<MixtureOption> = emptyList()

    val showOnlyFavorites = MutableStateFlow(false)
    val onlyFavoritesFlow: StateFlow<Boolean> = showOnlyFavorites.asStateFlow()

    private val mldIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = mldIsLoading

    /** Every material shown (favourites only when that switch is on) is chosen. */
    val isAllSelected: Flow<Boolean> =
        combine(selectableMaterialsFlow, showOnlyFavorites, VisibleFilter()).map { shown ->
            shown.isNotEmpty() && shown.all { it.selected }
        }

    /** The choice differs from the one the screen was opened with, so it can be completed. */
    val isFinished: LiveData<Boolean> =
        flow { selectedMaterialsFlow.collect(DistinctEmitter(this, this@DomeUploadMixtureViewModel)) }.asLiveData()

    /** Puts a list back (from the launch intent or the saved state). */
    fun <T> MutableStateFlow<List<T>>.restoreList(list: List<T>) {
        value = ArrayList(list)
    }

    fun updateSelectableItems(items: List<KeyedItem>) {
        selectableMaterialsFlow.value = items
    }

    /** A tap on a material chooses it (rate 0 to start with) or, when chosen, un-chooses it. */
    fun onItemClick(item: KeyedItem) {
        val current = selectableMaterialsFlow.value.firstOrNull { it.key == item.key } ?: item
        if (current.selected) {
            selectedMaterialsFlow.update { list -> list.filter { it.id != item.key } }
        } else if (selectedMaterialsFlow.value.none { it.id == item.key }) {
            selectedMaterialsFlow.update { list -> list + MixtureOption(item.key, 0, item.name) }
        }
        setSelected(item.key, !current.selected)
    }

    /** Drops a chosen material (its chip's delete) and un-chooses it in the list. */
    fun onItemRemove(option: MixtureOption) {
        selectedMaterialsFlow.update { list -> list.filter { it.id != option.id } }
        setSelected(option.id, false)
    }

    /** Back to the choice the screen was opened with. */
    fun onResetClick() {
        selectedMaterialsFlow.value = initialMaterials
        val ids = initialMaterials.map { it.id }
        selectableMaterialsFlow.update { list ->
            list.map { it.takeIf { item -> item.selected == ids.contains(item.key) } ?: it.copy(selected = ids.contains(it.key)) }
        }
    }

    /**
     * Adds the material to the seller's favourites or removes it (POST / DELETE
     * api/v1/goods/materials/{id}/favorite); the list's flag changes once the server agrees (its
     * answer's meta code is 2xx), else networkRequest shows the failure message.
     */
    fun toggleRefreshingItem(item: KeyedItem) {
        if (mldIsLoading.value == true) return
        val favorite = !(selectableMaterialsFlow.value.firstOrNull { it.key == item.key } ?: item).enabled
        mldIsLoading.value = true
        onApiResultInViewModelScope(
            networkRequest(true) {
                if (favorite) goodsApi.addMaterialFavorite(item.key) else goodsApi.removeMaterialFavorite(item.key)
            },
            onSuccess = {
                selectableMaterialsFlow.update { list ->
                    list.map { if (it.key == item.key) it.copy(enabled = favorite) else it }
                }
            },
            onFinally = { mldIsLoading.value = false },
        )
    }

    /** The "only favourites" switch. */
    fun toggleRefreshing() {
        showOnlyFavorites.update { !it }
    }

    /** Chooses every material shown, or un-chooses them all when all are chosen already. */
    fun selectItem() {
        val shown = selectableMaterialsFlow.value.filter { it.visible && (!showOnlyFavorites.value || it.enabled) }
        val choose = !(shown.isNotEmpty() && shown.all { it.selected })
        val keys = shown.map { it.key }.toSet()
        selectedMaterialsFlow.update { list ->
            if (choose) list + shown.filter { item -> list.none { it.id == item.key } }.map { MixtureOption(it.key, 0, it.name) }
            else list.filter { it.id !in keys }
        }
        selectableMaterialsFlow.update { list -> list.map { if (it.key in keys) it.copy(selected = choose) else it } }
    }

    private fun setSelected(key: Long, selected: Boolean) {
        selectableMaterialsFlow.update { list ->
            list.map { if (it.key == key && it.selected != selected) it.copy(selected = selected) else it }
        }
    }

    companion object {
        /** The choice the screen was opened with (DistinctEmitter compares against it). */
        internal fun initialItems(model: DomeUploadMixtureViewModel): List<MixtureOption> = model.initialMaterials
    }
}
