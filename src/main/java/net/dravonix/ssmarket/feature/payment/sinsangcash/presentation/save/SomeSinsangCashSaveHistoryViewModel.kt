/*
 * Holds the save-history screen's tab state: an index stored through a delegate built on the
 * SavedStateHandle, and a LiveData that the activity sets on tab reselection.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import app.network.Inject
import app.network.SavedStateIntDelegate

@HiltViewModel
class SomeSinsangCashSaveHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): BaseViewModel(savedStateHandle) {
    internal val tabIndexState = SavedStateIntDelegate(savedStateHandle)

    /**
     * Every read and write of this index goes through tabIndexState.
     */
    var tabCurrentIndex: Int by tabIndexState
    val tabIndexLiveData = MutableLiveData<Int>()
}
