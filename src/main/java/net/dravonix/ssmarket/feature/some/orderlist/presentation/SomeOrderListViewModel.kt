package net.dravonix.ssmarket.feature.some.orderlist.presentation

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.ChatHeaderBinder
import app.network.Inject
import x.MutableLiveValue
import x.ViewModelParams

class SomeOrderListViewModel @Inject constructor(
    savedStateHandle: ViewModelParams
) : BaseViewModel(savedStateHandle) {
    // Selected tab, kept in the saved state
    var tabCurrentIndex: Int by ChatHeaderBinder(savedStateHandle)

    val tabIndex = MutableLiveValue<Int>()
}
