/*
 * Holds the category menu's state for the UI. LoadCategoriesCoroutine and the selection methods
 * write _categoryState, and state combines it with the cart total from badgeCounter through
 * ItemTransform. tradeInfo is mapped from state. The BadgeCounter interface is delegated to the
 * injected badgeCounter.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BadgeCounter
import app.network.BuildingRepository
import app.network.CartRepository
import app.network.CategoryMenuState
import app.network.PartnerService
import app.network.StoreTradeInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.vipad.data.network.RetrofitRepositoryVipAd

@HiltViewModel
class SomeCategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val cartRepository: CartRepository,
    internal val buildingRepository: BuildingRepository,
    val vipAdRepository: RetrofitRepositoryVipAd,
    val partnerService: PartnerService,
    private val badgeCounter: BadgeCounter
) : BaseViewModel(savedStateHandle), BadgeCounter by badgeCounter {

    /**
     * RefreshCoroutine clears this flag together with the refreshing indicator.
     */
    var isRefreshRequested = false
    private val totalCount: StateFlow<Int> = badgeCounter.getCartTotal(viewModelScope)

    /**
     * It is internal so the coroutine classes in this package can update it directly.
     */
    internal val _categoryState = MutableStateFlow(CategoryMenuState())
    /**
     * WhileSubscribed() with no timeout stops the combine as soon as the last collector leaves.
     * Until the first combined value arrives, collectors see an empty CategoryMenuState.
     */
    val state: StateFlow<CategoryMenuState> = combine(_categoryState, totalCount, ItemTransform()).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = CategoryMenuState()
        )

    /**
     * distinctUntilChanged keeps equal consecutive values from reaching collectors.
     */
    val tradeInfo: Flow<StoreTradeInfo?> = MappedFlow(state).distinctUntilChanged()

    /**
     * Rebuilds every main item so that only the one whose id matches is selected. For ids 1, 2 and
     * 3, selecting 2 gives false, true, false, and an id not in the list unselects all of them.
     * Sub items are left unchanged.
     */
    fun selectCategory(categoryId: Long) {
        _categoryState.update { state ->
            val updatedCategories = state.mainItems.map {
                it.copy(selected = it.id == categoryId)
            }
            state.copy(
                mainItems = updatedCategories.toImmutableList(),
                subItems = state.subItems
            )
        }
    }

    /**
     * Works like selectCategory on subItems only, leaving mainItems unchanged.
     */
    fun selectSubCategory(categoryId: Long) {
        _categoryState.update { state ->
            val updatedCategories = state.subItems.map {
                it.copy(selected = it.id == categoryId)
            }
            state.copy(
                mainItems = state.mainItems,
                subItems = updatedCategories.toImmutableList()
            )
        }
    }
}
