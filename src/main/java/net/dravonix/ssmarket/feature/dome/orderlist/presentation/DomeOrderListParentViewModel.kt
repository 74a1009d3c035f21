package net.dravonix.ssmarket.feature.dome.orderlist.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.FrameTimeSource
import dagger.hilt.android.lifecycle.HiltViewModel
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.bMe

/**
 * Exposes FrameTimeSource by delegating every member to the injected instance.
 */
@HiltViewModel
class DomeOrderListParentViewModel @bMe constructor(
    savedStateHandle: SavedStateHandle,
    private val frameTimeSource: FrameTimeSource
) : BaseViewModel(savedStateHandle), FrameTimeSource by frameTimeSource
