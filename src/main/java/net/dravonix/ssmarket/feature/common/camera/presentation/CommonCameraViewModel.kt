package net.dravonix.ssmarket.feature.common.camera.presentation

import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CameraScreenState
import app.network.CameraSettings
import app.network.ReadOnlyStateFlow
import app.network.StateFlowFactory
import app.network.bMe
import app.network.bQd
import app.network.bQn

class CommonCameraViewModel @bMe constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    private val params: CameraSettings.CameraSettingsParams =
        savedStateHandle["CommonCameraIHelper.KEY_PARAM"]
            ?: CameraSettings.CameraSettingsParams(CameraSettings.CameraMode.Standard, CameraSettings.CropModeCustom.Default)

    val cameraMode: CameraSettings.CameraMode = params.cameraMode

    val cropMode: CameraSettings.CropMode = params.cropMode

    /** The parameters keep no such flag: the crop always runs (CameraSettings.CameraSettingsParams). */
    val isEnabled: Boolean = true

    /** With the camera's own crop a photo is shown for review (retake or send) before it goes out. */
    val isCropMode: Boolean = cropMode is CameraSettings.CropModeCustom

    internal val mutableState: bQd<CameraScreenState> = StateFlowFactory.create(
        CameraScreenState(
            isOverlayVisible = params.cropMode !is CameraSettings.CropModeCustom,
        ),
    )

    val screenState: bQn<CameraScreenState> = ReadOnlyStateFlow(mutableState, null)
}
