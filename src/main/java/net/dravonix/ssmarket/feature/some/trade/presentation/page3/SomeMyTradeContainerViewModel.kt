/*
 * Holds the container's current tab index through a delegate built on the saved state handle,
 * which the view model receives by injection.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.TabCurrentIndexDelegate

@HiltViewModel
class SomeMyTradeContainerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    var tabCurrentIndex: Int by TabCurrentIndexDelegate(savedStateHandle)

}
