/*
 * Holds the pager state. tabCurrentIndex is delegated to a ChatHeaderBinder built from the same
 * params, and tabIndex receives reselect events.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import x.ChatHeaderBinder
import x.TN
import x.TW

class SomeSinsangCashSaveHistoryViewModel @Inject constructor(
    viewModelParams: TW
) : BaseViewModel(viewModelParams) {

    var tabCurrentIndex: Int by ChatHeaderBinder(viewModelParams)
    val tabIndex = TN<Int>()
}
