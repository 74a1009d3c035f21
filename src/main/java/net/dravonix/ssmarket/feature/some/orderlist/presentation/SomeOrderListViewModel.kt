package net.dravonix.ssmarket.feature.some.orderlist.presentation

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.SavedStateIntDelegate as ChatHeaderBinder
import app.network.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class SomeOrderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    // Selected tab, kept in the saved state
    var tabCurrentIndex: Int by ChatHeaderBinder(savedStateHandle)

    val tabIndex = MutableLiveData<Int>()

    /** The SS-delivery order the list was opened for (the "osId" extra), 0 when none. */
    fun currentOsId(): Long = savedStateHandle.get<Long>("osId") ?: 0L
}
