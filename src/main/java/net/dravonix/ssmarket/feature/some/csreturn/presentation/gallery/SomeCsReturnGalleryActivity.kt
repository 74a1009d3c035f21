/*
 * Lets the user pick several images from the device gallery and hands them back to the calling
 * screen as an activity result. On create it requests media permission in a background coroutine
 * and then records the resulting permission status in the view model. On resume it refreshes that
 * status unless a request is still pending, and reloads the gallery whenever any media access
 * exists. The Compose screen observes the view model's state, routes album and image taps to it,
 * and on submit returns the loaded URI list and finishes.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.network.BaseGalleryActivity
import app.network.OverlayFeature as BaseSessionChecker
import app.network.CameraSettings
import app.network.CameraSettings.CameraMode
import app.network.CameraSettings.CameraSettingsParams
import app.network.GalleryScreen
import app.network.GalleryState2
import app.network.Inject
import app.network.NotificationPermissionHelper
import app.network.SessionChecker
import app.network.SettingsNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeCsReturnGalleryActivity : BaseGalleryActivity() {

    override val screenCode: String? = null
    override val screenName: String = "소매_신상배송_교환반품_접수_사진등록"
    /**
     * Typed as BaseViewModel for the base class, so every use below casts it to
     * SomeCsReturnGalleryViewModel.
     */
    override val vm: BaseViewModel by viewModels<SomeCsReturnGalleryViewModel>()

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status update runs after the request call returns in the same coroutine, off the
        // main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            NotificationPermissionHelper.requestMediaPermission(requireActivity())
            updatePermissionState()
        }
    }

    override fun onResume() {
        super.onResume()
        // 권한 요청 중에는 권한 상태를 갱신하지 않음
        if ((vm as SomeCsReturnGalleryViewModel).uiState.value.permissionStatus
            != GalleryState2.PermissionStatus.REQUESTING
        ) {
            // Resuming also covers coming back from the system settings screen, so changes made
            // there are picked up here.
            updatePermissionState()
        }

        // Either kind of access is enough to reload, so a partial grant still shows the images the
        // user allowed.
        if (NotificationPermissionHelper.hasFullMediaAccess() || NotificationPermissionHelper.hasPartialMediaAccess()) {
            (vm as SomeCsReturnGalleryViewModel).loadGallery(contentResolver)
        }
    }

    private fun updatePermissionState() {
        // On Android 14 and later partial access is checked first, so if it is reported there the
        // status is PARTIALLY_GRANTED whatever the full check would say; on older versions the
        // only outcomes are FULLY_GRANTED or DENIED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            NotificationPermissionHelper.hasPartialMediaAccess()
        ) {
            (vm as SomeCsReturnGalleryViewModel).updatePermissionStatus(
                GalleryState2.PermissionStatus.PARTIALLY_GRANTED
            )
        } else if (NotificationPermissionHelper.hasFullMediaAccess()) {
            (vm as SomeCsReturnGalleryViewModel).updatePermissionStatus(
                GalleryState2.PermissionStatus.FULLY_GRANTED
            )
        } else {
            (vm as SomeCsReturnGalleryViewModel).updatePermissionStatus(
                GalleryState2.PermissionStatus.DENIED
            )
        }
    }

    @Composable
    override fun ComposeContent() {
        val galleryState by (vm as SomeCsReturnGalleryViewModel).uiState.collectAsStateWithLifecycle()
        val isRefreshing by (vm as SomeCsReturnGalleryViewModel).ldIsRefreshing.observeAsState(false)

        // Multi-select is on, and a retry sends the user to the app settings so they can grant
        // access that was denied.
        GalleryScreen(
            uiState = galleryState,
            isMultiSelect = true,
            onClose = { finish() },
            onRetry = { openApplicationSettings() },
            onPhotoClick = { albumIndex ->
                (vm as SomeCsReturnGalleryViewModel).selectGallery(albumIndex)
            },
            onUriClick = { uri ->
                (vm as SomeCsReturnGalleryViewModel).toggleImageSelection(contentResolver, uri)
            },
            onSubmit = {
                (vm as SomeCsReturnGalleryViewModel).loadGalleryImages(
                    contentResolver = contentResolver,
                    cameraDir = requireActivity().cacheDir,
                    onLoaded = { uriList ->
                        setResult(RESULT_OK, Intent().apply {
                            // The calling screen must read the selection under this same key.
                            putExtra("KEY_SELECTION_IMAGES", uriList)
                        })
                        finish()
                    }
                )
            }
        )
    }

    private fun openCamera() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The camera is launched only when the permission request reports a grant; otherwise
            // nothing happens.
            val granted = NotificationPermissionHelper.requestCameraPermission(requireActivity())
            if (granted) {
                CameraSettings.launch(
                    requireActivity(),
                    CameraSettingsParams(true, CameraMode.Standard, CameraSettings.CropModeCustom.Default)
                )
            }
        }
    }

    private fun openApplicationSettings() {
        SettingsNavigator.openAppSettings(requireActivity())
    }
}
