/*
 * Holds the camera screen's flash mode, starting at OFF; the activity writes the mutable
 * flashModeState and observes flashMode, a read-only view of the same LiveData.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.FlashMode
import app.network.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeLensCameraViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    internal val flashModeState : MutableLiveData<FlashMode> = MutableLiveData(FlashMode.OFF)
    internal val flashMode : LiveData<FlashMode> = flashModeState
}
