/*
 * Holds tab state over the tab list taken from HomeTabsStore: a saved-state current id plus
 * in-memory LiveData for current, previous and next ids and an enabled flag that starts false.
 * Each setter pushes a value that observers of the matching LiveData getter receive. The
 * saved-state id and the currentTabId LiveData are separate; setting one leaves the other
 * unchanged. Lookups map ids to positions, titles and items over the same list.
 */
package app.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

class TabStateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val homeTabsStore: HomeTabsStore,
) : SubscriptionRepository {
    private val currentTabId = MutableLiveData<Long>()
    private val previousTabId = MutableLiveData<Long>()
    private val nextTabId = MutableLiveData<Long>()
    private val tabsEnabled = MutableLiveData<Boolean>(false)
    private val tabs = homeTabsStore.tabs

    override fun tabIdsWithTitles(): ArrayList<Pair<Long, String>> {
        return ArrayList(tabs.map { it.id to it.title })
    }

    // Saved-state backed id, defaulting to the selected tab or to id 1
    private fun currentTabLiveData(): MutableLiveData<Long> {
        return savedStateHandle.getLiveData(
            "tabCurrentId",
            tabs.firstOrNull { it.isSelected }?.id ?: 1L
        )
    }

    override fun currentTabIdValue(): Long {
        // getLiveData seeds the entry with the default when the key is absent, so a value is
        // present on first read.
        return currentTabLiveData().value!!
    }

    override fun setCurrentTabIdFromSavedState(id: Long) {
        currentTabLiveData().value = id
    }

    override fun currentTabPosition(): Int = tabPosition(currentTabIdValue())

    override fun currentTabIdLiveData(): LiveData<Long> {
        return currentTabId
    }

    override fun previousTabIdLiveData(): LiveData<Long> {
        return previousTabId
    }

    override fun nextTabIdLiveData(): LiveData<Long> {
        return nextTabId
    }

    override fun tabsEnabledLiveData(): LiveData<Boolean> {
        return tabsEnabled
    }

    override fun setCurrentTabId(id: Long) { currentTabId.value = id }

    override fun setTabsEnabled(enabled: Boolean) { tabsEnabled.value = enabled }

    override fun setPreviousTabId(id: Long) { previousTabId.value = id }

    override fun setNextTabId(id: Long) { nextTabId.value = id }

    /**
     * Requires an id present in tabs; an unknown id makes the !! throw.
     */
    override fun tabById(id: Long): GuideItem = tabs.firstOrNull { it.id == id }!!

    // Falls back to the tab with id 1, then to the first position
    override fun tabPosition(id: Long): Int {
        val index = tabs.indexOfFirst { it.id == id }
        // Example: ids [5, 1, 7] and id 9 give 1; if id 1 is also missing, -1 is raised to 0.
        return if (index >= 0) index else tabs.indexOfFirst { it.id == 1L }.coerceAtLeast(0)
    }

    override fun tabTitle(id: Long): String {
        // Gives the tab's title, and an empty string for an unknown id.
        return homeTabsStore.tabs.firstOrNull { it.id == id }?.title ?: ""
    }

    /**
     * Replaces the contents in place, so later lookups see the new list.
     */
    override fun setTabs(list: ArrayList<GuideItem>) {
        tabs.clear()
        tabs.addAll(list)
    }
}
