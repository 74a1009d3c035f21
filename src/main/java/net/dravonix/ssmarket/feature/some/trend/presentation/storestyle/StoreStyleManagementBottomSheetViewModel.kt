/*
 * Holds the editing state of a store-style bottom sheet (a category, an age and up to three
 * styles) and submits it. The starting selection is read from saved-state keys and copied into
 * both the current and the original fields of StoreStyleState. Selection methods update the state
 * flow; save() validates it, posts the conditions through pageLoader, and reports the outcome
 * through toasts and an EVENT_SAVED event.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.storestyle

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.toRequestModel
import app.network.ResourceIds as CommonResourceIds
import app.network.KeyedRequest as UiEvent
import app.network.PageLoader
import app.network.RequestBody2 as StoreStyleRequest
import app.network.SavedStateDelegateProvider
import app.network.StoreStyleState

@HiltViewModel
class StoreStyleManagementBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val pageLoader: PageLoader
) : BaseViewModel(savedStateHandle) {

    /**
     * Payload of EVENT_SAVED; styles is empty when styles were not part of the request.
     */
    data class SavedStoreStyleInfo(
        val category: Category,
        val age: Age,
        val styles: List<Style>
    )

    /**
     * Read once while _state is built; later selections do not write back to these keys.
     */
    private val originalCategory by SavedStateDelegateProvider<Category?>(savedStateHandle, "KEY_ORIGINAL_CATEGORY", null)
    private val originalAge by SavedStateDelegateProvider<Age?>(savedStateHandle, "KEY_ORIGINAL_AGE", null)
    private val originalStyles by SavedStateDelegateProvider<List<Style>?>(savedStateHandle, "KEY_ORIGINAL_STYLES", null)

    private val _state = MutableStateFlow(
        StoreStyleState(
            category = originalCategory,
            age = originalAge,
            styles = originalStyles?.toImmutableList() ?: persistentListOf(),
            originalCategory = originalCategory,
            originalAge = originalAge,
            originalStyles = originalStyles?.toImmutableList() ?: persistentListOf()
        )
    )
    val state = _state.asStateFlow()

    /**
     * Choosing the selected category again clears it, and any category change discards the chosen
     * age and styles.
     */
    fun selectCategory(category: Category) {
        _state.update {
            it.copy(
                category = if (category == state.value.category) null else category,
                age = null,
                styles = persistentListOf()
            )
        }
    }

    /**
     * Toggles: picking the current age clears it.
     */
    fun selectAge(age: Age) {
        _state.update { it.copy(age = if (age == state.value.age) null else age) }
    }

    /**
     * Removes a style that is already chosen; otherwise appends it, keeping at most three in
     * choice order.
     */
    fun toggleStyle(style: Style) {
        if (state.value.styles.contains(style)) {
            val styles = state.value.styles.toPersistentList()
            _state.update { it.copy(styles = styles.mutate { list -> list.remove(style) }) }
        } else {
            val styles = state.value.styles.toPersistentList()
            _state.update {
                it.copy(styles = styles.mutate { list ->
                    if (list.size >= 3) list.removeAt(0)
                    list.add(style)
                })
            }
        }
    }

    fun save() {
        // Blocks a second submission while one is in flight.
        if (isRefreshing()) {
            emitToast(CommonResourceIds.StringIds.loc_text_816)
            return
        }

        val category = state.value.category
        val age = state.value.age
        val styles = state.value.styles

        // Category and age are required; without them save does nothing and shows no message.
        if (category == null || age == null) return

        // Read before the request is sent, so the request body and the saved event agree even if
        // the state changes while the call runs.
        val isStyleEnabled = state.value.isStyleEnabled

        onApiResultInViewModelScope(
            pageLoader.submit(mutableListOf<StoreStyleRequest.Condition>().apply {
                add(category.toRequestModel())
                add(age.toRequestModel())

                if (isStyleEnabled) {
                    // Styles get 1-based ranks in list order, so [B, C, D] is sent as B=1, C=2,
                    // D=3.
                    styles.forEachIndexed { index, style -> add(style.toRequestModel(index + 1)) }
                }
            }.let(::StoreStyleRequest)),
            { setRefreshing(true) },
            {
                // Success clears the refreshing flag, shows a confirmation toast and emits
                // EVENT_SAVED with the values that were sent.
                setRefreshing(false)
                emitToast(CommonResourceIds.StringIds.loc_mypage_style_32)
                launchEmitEvent(
                    UiEvent(
                        EVENT_SAVED,
                        SavedStoreStyleInfo(
                            category,
                            age,
                            styles = if (isStyleEnabled) styles.toList() else emptyList()
                        )
                    )
                )
            },
            { errorResponseBody ->
                setRefreshing(false)
                // Shows the message from the error response body's meta.
                emitToast(errorResponseBody.meta.msg)
            }
        )
    }

    companion object {
        /**
         * Event key for a completed save, carrying a SavedStoreStyleInfo.
         */
        const val EVENT_SAVED = "EVENT_SAVED"
    }
}
