/*
 * Keeps tab index state on top of BaseViewModel: the current index is delegated to bPC with the
 * saved state handle, next to two adi<Int> fields and a plain initial index of 2.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.adi
import x.adt
import x.bAZ
import x.bPC

class SomeTradeListViewModel @bAZ constructor(
    savedStateHandle: adt,
) : BaseViewModel(savedStateHandle) {

    // Backed by the saved state handle, defaults to 1
    var tabCurrentIndex: Int by bPC(savedStateHandle, null, 1)
    val tabIndexLiveData = adi<Int>()
    val tabIndexUpdates = adi<Int>()
    var initialTabIndex: Int = 2

}
