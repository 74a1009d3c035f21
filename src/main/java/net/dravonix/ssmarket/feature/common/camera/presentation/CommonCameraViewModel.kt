package net.dravonix.ssmarket.feature.common.camera.presentation

import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CameraScreenState
import app.network.CameraSettings
import app.network.bMe
import app.network.bQc
import app.network.bQd
import app.network.bQn
import app.network.bQs

class CommonCameraViewModel @bMe constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    private val params: CameraSettings.CameraSettingsParams =
        savedStateHandle["CommonCameraIHelper.KEY_PARAM"] ?: CameraSettings.CameraSettingsParams()

    val cameraMode: CameraSettings.CameraMode = params.cameraMode

    val cropMode: CameraSettings.CropMode = params.cropMode

    val isEnabled: Boolean = params.isEnabled

    private val mutableState: bQd<CameraScreenState> = bQs.asInterface(
        CameraScreenState(
            isOverlayVisible = params.cropMode !is CameraSettings.CropMode.CropModeCustom,
        ),
    )

    val screenState: bQn<CameraScreenState> = bQc(mutableState, null)
}
