package net.dravonix.ssmarket.feature.some.pay.presentation.memo

import androidx.lifecycle.SavedStateHandle
import app.network.Inject
import app.network.PayListLabels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomePayMemoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val payListLabels: PayListLabels
) : BaseViewModel(savedStateHandle) {
    companion object
}
