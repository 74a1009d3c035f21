/*
 * Holds two LiveData tab indexes for this screen. The activity sets selectedTab to 0, and
 * TabSelectionListener writes both values when tab events arrive.
 */
package net.dravonix.ssmarket.feature.some.recentgoods.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeRecentGoodsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel(savedStateHandle) {

    val selectedTab = MutableLiveData<Int>()
    val reselectedTab = MutableLiveData<Int>()
}
