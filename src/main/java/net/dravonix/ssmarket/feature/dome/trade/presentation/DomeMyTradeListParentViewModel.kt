/*
 * View model for the parent screen that passes saved state to the base class and implements
 * FrameTimeSource by forwarding every call to the injected source.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.FrameTimeSource
import app.network.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeMyTradeListParentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val frameTimeSource: FrameTimeSource,
) : BaseViewModel(savedStateHandle),
    FrameTimeSource by frameTimeSource {
}
