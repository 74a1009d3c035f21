package app.network

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel

/**
 * The credit receipt OCR's gallery (CreditOcrGalleryNavigator opens it from the credit manage
 * screen): it asks for media access, lists the device's albums with the camera album first, and a
 * photo's tap opens the OCR crop for that photo.
 */
class GalleryPermissionActivity : BaseVmActivity<BaseViewModel>() {

    override val vm by viewModels<SomeCreditOcrGalleryViewModel>()
    override val screenName: String? = null
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.Main) {
            NotificationPermissionHelper.requestMediaPermissions(this@GalleryPermissionActivity)
            updatePermissionState()
        }
    }

    override fun onResume() {
        super.onResume()
        if (vm.galleryState.value.permissionStatus != GalleryState2.PermissionStatus.REQUESTING) {
            updatePermissionState()
        }
        if (NotificationPermissionHelper.hasFullMediaAccess() || NotificationPermissionHelper.hasPartialMediaAccess()) {
            vm.loadCameraGalleryImages(contentResolver)
        }
    }

    @Composable
    override fun ComposeContent() {
        val uiState by vm.galleryState.collectAsStateWithLifecycle()
        GalleryScreen(
            uiState = uiState,
            isMultiSelect = false,
            onClose = FinishAction(this),
            onRetry = OpenApplicationSettingsAction(this),
            onPhotoClick = { vm.updateCount(it) },
            onUriClick = { CreditOcrCropNavigator.open(this, it, vm.wsIdx, vm.opponentStoreName) },
        )
    }

    private fun updatePermissionState() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                NotificationPermissionHelper.hasPartialMediaAccess() ->
                vm.updatePermissionState(GalleryState2.PermissionStatus.PARTIALLY_GRANTED)
            NotificationPermissionHelper.hasFullMediaAccess() ->
                vm.updatePermissionState(GalleryState2.PermissionStatus.FULLY_GRANTED)
            else -> vm.updatePermissionState(GalleryState2.PermissionStatus.DENIED)
        }
    }

    companion object {
        @JvmStatic
        fun openApplicationSettings(activity: Activity) {
            SettingsNavigator.openAppSettings(activity)
        }
    }
}
