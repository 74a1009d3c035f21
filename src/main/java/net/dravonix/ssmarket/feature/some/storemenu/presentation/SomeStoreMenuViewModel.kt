package net.dravonix.ssmarket.feature.some.storemenu.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BadgeCounter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer main screen's store tab (StoreMenuFragment): which of its pages is shown (0 stores by
 * building, 1 recommended stores, 2 my stores), kept across process death, and the cart count of
 * its top bar. The child pages read the shown page under the names they use for it.
 */
@HiltViewModel
class SomeStoreMenuViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    badgeCounter: BadgeCounter,
) : BaseViewModel(handle) {

    val selectedTab: StateFlow<Int> = handle.getStateFlow(KEY_SELECTED_TAB, 0)

    /** The same page index as [selectedTab] (the building and recommend pages' name for it). */
    val currentSelectedMenuIndex: StateFlow<Int> get() = selectedTab

    /** The same page index as [selectedTab] (the my-stores page logs only while it is shown, page 2). */
    val approvalStatus: StateFlow<Int> get() = selectedTab

    fun currentTab(): StateFlow<Int> = selectedTab

    val cartCount: StateFlow<Int> = badgeCounter.getCartTotal(viewModelScope)

    /** Whether the recommend page is the one shown (set when it is chosen, cleared when another page is). */
    var isRecommendShown: Boolean = false
        private set

    fun setSelectedTab(index: Int) {
        handle[KEY_SELECTED_TAB] = index
    }

    /** A page was shown: leaving the recommend page clears its shown mark. */
    fun onTabChanged(index: Int) {
        if (index != 1) isRecommendShown = false
    }

    fun onRecommendTabSelected() {
        isRecommendShown = true
    }

    private companion object {
        const val KEY_SELECTED_TAB = "KEY_SELECTED_TAB"
    }
}
