/*
 * Exposes a camera screen's settings, read once from saved navigation state, and a flow of its
 * screen state whose starting overlay flag comes from those settings.
 */
package net.dravonix.ssmarket.feature.common.camera.presentation

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CameraScreenState
import app.network.CameraSettings
import app.network.ReadOnlyStateFlow
import app.network.StateFlowFactory

class CommonCameraViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    /**
     * Falls back to a default-constructed params object when the saved state has nothing under
     * this key, so the screen still opens with defaults.
     */
    private val params: CameraSettings.CameraSettingsParams =
        savedStateHandle["CommonCameraIHelper.KEY_PARAM"] ?: CameraSettings.CameraSettingsParams()

    val cameraMode: CameraSettings.CameraMode = params.cameraMode

    val cropMode: CameraSettings.CropMode = params.cropMode

    val isEnabled: Boolean = params.isEnabled

    /** Unless the opening screen crops itself, a photo is shown for review (retake or send) before it goes out. */
    val isCropMode: Boolean = cropMode !is CameraSettings.CropMode.CropModeCustom

    /**
     * The overlay starts visible for every crop mode except the custom one, the same test that
     * sets isCropMode.
     */
    internal val mutableState: MutableStateFlow<CameraScreenState> = StateFlowFactory.create(
        CameraScreenState(
            isOverlayVisible = params.cropMode !is CameraSettings.CropMode.CropModeCustom,
        ),
    )

    /**
     * Observers get this wrapper instead of mutableState, which stays internal so only module code
     * updates the state.
     */
    val screenState: StateFlow<CameraScreenState> = ReadOnlyStateFlow(mutableState, null)
}
