/*
 * Keeps a saved baseline of category, age and styles in the saved state handle, and the user's
 * current selection in a separate mutable flow. loadStyles fetches items from the page loader,
 * sorts them into those baselines and copies them into the selection. The select and toggle
 * methods change only the selection, while the update methods replace only the baselines. The
 * public state merges the selection, the refreshing flag and the baselines into one StyleFilter.
 */
package net.dravonix.ssmarket.feature.some.storestyle.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import app.network.EmptyResponse2
import app.network.PageLoader
import app.network.ResourceIds.StringIds
import app.network.SavedStateDelegateProvider
import app.network.StyleFilter
import app.FilterType as StyleKind

import javax.inject.Inject

import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.toAgeUiModel
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.toCategoryUiModel
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.toStyleUiModel

class SomeStoreStyleManagementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val pageLoader: PageLoader
) : BaseViewModel(savedStateHandle) {

    /**
     * Each baseline is stored under a saved-state key that the matching flow below also reads, so
     * both refer to the same entry.
     */
    private var originalCategory by SavedStateDelegateProvider<Category?>(savedStateHandle, "originalCategory", null)
    private var originalAge by SavedStateDelegateProvider<Age?>(savedStateHandle, "originalAge", null)
    private var originalStyles by SavedStateDelegateProvider<List<Style>?>(savedStateHandle, "originalStyles", null)

    private val categoryStateFlow = savedStateHandle.getStateFlow<Category?>("originalCategory", originalCategory)
    private val ageStateFlow = savedStateHandle.getStateFlow<Age?>("originalAge", originalAge)
    private val stylesStateFlow = savedStateHandle.getStateFlow<List<Style>?>("originalStyles", originalStyles)

    private val _stateMutable = MutableStateFlow(StyleFilter())
    /**
     * Rebuilds the filter whenever the selection, the refreshing flag or a baseline changes, and a
     * null styles baseline becomes an empty list. Until a collector subscribes, state.value is
     * just the initial _stateMutable value.
     */
    val state = combine(
        _stateMutable,
        ldIsRefreshing.asFlow(),
        categoryStateFlow,
        ageStateFlow,
        stylesStateFlow,
    ) { current, isRefreshing, category, age, styles ->
        current.copy(
            isRefreshing = isRefreshing,
            originalCategory = category,
            originalAge = age,
            originalStyles = (styles ?: listOf()).toImmutableList()
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _stateMutable.value)

    fun loadStyles() {
        // A second load while one is running is refused with a toast rather than queued.
        if (isRefreshing()) {
            emitToast(StringIds.loc_text_816)
            return
        }

        pageLoader.load()
            .onApiResultInViewModelScope(
                onLoading = { setRefreshing(true) },
                onSuccess = {
                    val details = arrayListOf<EmptyResponse2.Item>()
                    it.items().forEach {
                        // Items are split by kind: a later SalesStyle or AgeGroup item overwrites
                        // an earlier one, detail items are collected, and items with no kind are
                        // skipped. The details are then ordered by sortKey and mapped to styles,
                        // dropping any that map to null, so sort keys 3, 1, 2 come out in the
                        // order 1, 2, 3.
                        when (it.kind()) {
                            StyleKind.SalesStyle -> originalCategory = it.toCategoryUiModel()
                            StyleKind.SalesStyleDetail -> details += it
                            StyleKind.AgeGroup -> originalAge = it.toAgeUiModel()
                            null -> {}
                        }
                    }
                    details
                        .sortedWith(compareBy { it.sortKey() })
                        .mapNotNull { it.toStyleUiModel() }
                        .let { originalStyles = it }

                    // The loaded values also become the initial selection
                    _stateMutable.update {
                        // Any choices made before the load finished are replaced, and a null
                        // styles baseline gives an empty selection.
                        it.copy(
                            isLoaded = true,
                            selectedCategory = originalCategory,
                            selectedAge = originalAge,
                            selectedStyles = originalStyles?.toImmutableList() ?: persistentListOf()
                        )
                    }
                    setRefreshing(false)
                },
                onFailure = {
                    _stateMutable.update { it.copy(isLoaded = false) }
                    setRefreshing(false)
                    emitToast(StringIds.loc_text_2496)
                }
            )
    }

    fun selectCategory(category: Category) {
        _stateMutable.update {
            // Choosing the selected category again clears it, and any category choice also clears
            // age and styles, so they must be picked again.
            it.copy(
                selectedCategory = if (category == state.value.selectedCategory) null else category,
                selectedAge = null,
                selectedStyles = persistentListOf()
            )
        }
    }

    fun selectAge(age: Age) {
        _stateMutable.update {
            // Choosing the selected age again clears it, and the styles are left as they are.
            it.copy(
                selectedAge = if (age == state.value.selectedAge) null else age
            )
        }
    }

    fun toggleStyle(style: Style) {
        // A style that is already selected is removed, so the same style never appears twice.
        if (state.value.selectedStyles.contains(style)) {
            val styles = state.value.selectedStyles.toPersistentList()
            _stateMutable.update {
                it.copy(
                    selectedStyles = styles.mutate { list -> list.remove(style) }
                )
            }
            return
        }
        // When adding to a full list, with A, B and C selected, toggling D gives B, C, D.
        val styles = state.value.selectedStyles.toPersistentList()
        _stateMutable.update {
            it.copy(
                selectedStyles = styles.mutate { list ->
                    // At most three styles stay selected; the oldest one is dropped
                    if (list.size >= 3) {
                        list.removeAt(0)
                    }
                    list.add(style)
                }
            )
        }
    }

    /** After a save (SaveStyleLambda): what was sent is the saved style now. */
    fun updateCategory(category: Category?) {
        // Only the baseline changes, and the current selection keeps what the user chose.
        originalCategory = category
    }

    /**
     * Replaces the age baseline the same way updateCategory does.
     */
    fun updateAge(age: Age?) {
        originalAge = age
    }

    /**
     * Stored as given, and state turns it into an immutable list when combining.
     */
    fun updateStyles(styles: List<Style>) {
        originalStyles = styles
    }

    companion object
}
