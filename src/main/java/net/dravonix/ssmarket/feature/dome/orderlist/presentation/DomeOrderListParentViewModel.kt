/*
 * Parent view model for the order list activity. It passes the saved state to the base class and
 * implements FrameTimeSource by delegating every call to the injected instance.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.FrameTimeSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

@HiltViewModel
class DomeOrderListParentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val frameTimeSource: FrameTimeSource
) : BaseViewModel(savedStateHandle), FrameTimeSource by frameTimeSource
