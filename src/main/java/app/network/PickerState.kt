/*
 * Runs a multi-select photo gallery screen that asks for media permissions, records the resulting
 * permission status in its view model, and loads photos whenever some media access exists. The
 * Compose content renders the view model's uiState and sends clicks back to it. Submitting returns
 * the chosen URIs to the caller as the activity result.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryViewModel
import app.network.CameraSettings.CameraMode
import app.network.CameraSettings.CameraSettingsParams
import app.network.CameraSettings.CropModeCustom

class PickerState : BaseViewModelScreen<BaseViewModel>() {

    private val screenNameValue = "\uc18c\ub9e4_\uc2e0\uc0c1\ud1a1_\uc7a5\ub07c\ucd94\uac00"
    private val screenCodeValue: String? = null
    private val screenIndexValue = 0

    /**
     * Resolved lazily through the viewModels delegate; every callback and lifecycle step reads or
     * updates state through this one instance.
     */
    override val vm by viewModels<SomeCreditEditorGalleryViewModel>()
    override val screenName get() = screenNameValue
    override val screenCode get() = screenCodeValue
    override val screenId: Int? get() = screenIndexValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The permission status is read only after the request call returns, so the first status
        // reflects the outcome of that request.
        lifecycleScope.launch(Dispatchers.Main) {
            NotificationPermissionHelper.requestMediaPermissions(requireActivity())

            updatePermissionState()
        }
    }

    override fun onResume() {
        super.onResume()

        // While the status is REQUESTING, the coroutine started in onCreate sets it. Any other
        // status is re-read, for example after the user changes access in the settings screen
        // opened by onRetry.
        if (vm.uiState.value.permissionStatus != GalleryState2.PermissionStatus.REQUESTING) {
            updatePermissionState()
        }

        // Photos reload on every resume once full or partial access exists, so access changes made
        // outside the screen show up; with no access nothing is loaded.
        if (NotificationPermissionHelper.hasFullMediaAccess() || NotificationPermissionHelper.hasPartialMediaAccess()) {
            vm.loadPhotos(contentResolver)
        }
    }

    @Composable
    override fun ComposeContent() {
        val isRefreshing by vm.ldIsRefreshing.observeAsState(initial = false)
        val uiState by vm.uiState.collectAsStateWithLifecycle()

        // A photo click selects a page, a URI click toggles that photo's selection, and submit
        // returns the current URIs.
        GalleryScreen(
            uiState = uiState,
            isMultiSelect = true,
            onClose = { finish() },
            onRetry = { openApplicationSettings() },
            onPhotoClick = { vm.selectPage(it) },
            onUriClick = { vm.togglePhoto(contentResolver, it) },
            onSubmit = { finishWithSelectedPhotos() },
        )
    }

    private fun updatePermissionState() {
        // The order decides the status: on API 34 and up, partial access wins first. Below API 34
        // the partial check is skipped, so full access gives FULLY_GRANTED and anything else gives
        // DENIED.
        when {
            // Partial media access is only checked from API 34 on
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                NotificationPermissionHelper.hasPartialMediaAccess() -> {
                vm.updatePermissionStatus(
                    GalleryState2.PermissionStatus.PARTIALLY_GRANTED
                )
            }
            NotificationPermissionHelper.hasFullMediaAccess() -> {
                vm.updatePermissionStatus(
                    GalleryState2.PermissionStatus.FULLY_GRANTED
                )
            }
            else -> vm.updatePermissionStatus(GalleryState2.PermissionStatus.DENIED)
        }
    }

    private fun openCamera() {
        CameraSettings.launch(
            activity = this,
            settings = CameraSettingsParams(
                isUseCropper = true,
                initialMode = CameraMode.Standard,
                cropMode = CropModeCustom.Default,
            )
        )
    }

    private fun openApplicationSettings() {
        SettingsNavigator.openAppSettings(requireActivity())
    }

    private fun finishWithSelectedPhotos() {
        // The caller must read the extra under this same string key. An empty selection still
        // yields an empty Uri array.
        val result = Intent().apply {
            putExtra(
                /* name = */ "SomeCreditEditorGalleryIHelper.KEY_RESULT",
                /* value = */ vm.uiState.value.uris.toTypedArray<Uri>(),
            )
        }

        // The result is set before finish so it is delivered with RESULT_OK when the screen
        // closes.
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
