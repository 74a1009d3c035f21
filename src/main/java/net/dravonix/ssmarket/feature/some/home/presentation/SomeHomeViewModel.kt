package net.dravonix.ssmarket.feature.some.home.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.GuideItem
import app.network.HomeTabsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer home's tab menu: the tabs of the stored home menu (HomeTabsStore, filled from the
 * home answer's someMenuItems or DefaultHomeTabs) and the selected tab's id.
 */
@HiltViewModel
class SomeHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val homeTabsStore: HomeTabsStore,
) : BaseViewModel(savedStateHandle) {

    /** The shown tabs (isShow) in menu order (orderByID). */
    fun tabs(): List<GuideItem> = homeTabsStore.tabs.filter { it.isShow }.sortedBy { it.order() }

    /** The selected tab's id, kept in the saved state; the opened tab's, else id 1, at first. */
    var selectedId: Long
        get() = savedStateHandle.get<Long>(KEY_SELECTED_TAB_ID)
            ?: homeTabsStore.tabs.firstOrNull { it.isOpened }?.id
            ?: DEFAULT_TAB_ID
        set(value) {
            savedStateHandle[KEY_SELECTED_TAB_ID] = value
        }

    /** The selected tab's id as the feed pages follow it (a page loads only while its tab is selected). */
    val ldSelectedTab: LiveData<Long> = savedStateHandle.getLiveData(KEY_SELECTED_TAB_ID)

    /** The id of a tab tapped again while selected (its page scrolls back to its top). */
    private val mldReselectedTab = MutableLiveData<Long>()
    val ldReselectedTab: LiveData<Long> get() = mldReselectedTab

    fun reselect(id: Long) {
        mldReselectedTab.value = id
    }

    companion object {
        /** The "all new goods" tab (DefaultHomeTabs id 1), which back returns to. */
        const val DEFAULT_TAB_ID = 1L
        private const val KEY_SELECTED_TAB_ID = "selectedTabId"
    }
}
