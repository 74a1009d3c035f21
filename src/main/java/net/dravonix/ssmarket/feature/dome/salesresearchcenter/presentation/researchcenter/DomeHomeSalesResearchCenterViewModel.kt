/*
 * Keeps the research screen's selected tab in three forms: a saved-state backed index, a read-only
 * LiveData over a mutable one, and a separate mutable LiveData for tab change events.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.Inject
import app.network.SavedStateIntDelegate
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * 매출 리서치 ViewModel.
 */
class DomeHomeSalesResearchCenterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle

) : BaseViewModel(savedStateHandle) {


    /**
     * The default is read from the handle's "KEY_TAB_INDEX" entry. It falls back to 0 when that
     * entry is absent.
     */
    var tabCurrentIndex: Int by SavedStateIntDelegate(
        savedStateHandle,
        defaultValue = savedStateHandle.get<Int>("KEY_TAB_INDEX") ?: 0
    )

    internal val mutableTabIndex: MutableLiveData<Int> = MutableLiveData()
    val tabIndex: LiveData<Int> = mutableTabIndex

    val tabChanges = MutableLiveData<Int>()


}
