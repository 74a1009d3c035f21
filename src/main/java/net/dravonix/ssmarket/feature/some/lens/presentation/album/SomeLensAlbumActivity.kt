/*
 * Hosts the lens album screen: it renders AlbumScreenContent from the view model's state and
 * refreshing flag, and routes the screen's callbacks to navigators (settings, screenshots, crop,
 * camera) or to the view model for image selection. Permission status flows one way: the activity
 * asks NotificationPermissionHelper, maps the answer to a PermissionStatus in
 * updatePermissionState, and pushes it into the view model, which the composable then reads.
 * onCreate requests permission once and then sets the status. Each onResume refreshes the status
 * unless it is REQUESTING, and rescans stored images when full or partial access is held.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.album

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope
import common.AlbumScreenContent
import app.network.GalleryPermissionState as AlbumSelectionState
import app.network.AnalyticsLogger
import app.network.LensCameraNavigator
import app.network.LensCropNavigator
import app.network.LensGuideBottomSheetFragment
import app.network.LensScreenshotsNavigator
import app.network.NotificationPermissionHelper
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.SettingsNavigator
import app.network.SomeLensAlbumBaseActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeLensAlbumActivity : SomeLensAlbumBaseActivity<BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    private val viewModel: SomeLensAlbumViewModel by viewModels()
    /**
     * Exposes the same viewModel instance to the base class, typed as BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel
    /**
     * Returns the injected field, so it must not be called before injection or the lateinit access
     * throws.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker


    override val screenCode: String? = null
    override val screenName: String
        get() = "소매_멤버십_신상렌즈"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity 생성 시 권한 요청
        lifecycleScope.launch(Dispatchers.Main) {
            NotificationPermissionHelper.requestPermission(requireActivity())

            // 권한 요청 후 결과에 따라 상태 업데이트
            updatePermissionState()
        }
    }

    override fun onResume() {
        super.onResume()

        // 권한 상태 확인 및 업데이트
        if (viewModel.state.value.status != AlbumSelectionState.PermissionStatus.REQUESTING) {
            updatePermissionState()
        }

        // 권한이 있는 경우에만 이미지 스캔
        if (NotificationPermissionHelper.isGranted() || NotificationPermissionHelper.isPartiallyGranted()) {
            viewModel.scanImagesFromStorage(contentResolver)
        }
    }

    @Composable
    override fun ComposeContent() {
        val state = viewModel.state.collectAsState()
        // Reads false until the LiveData emits its first value.
        val isRefreshing = viewModel.ldIsRefreshing.observeAsState(false).value
        val selectionState = state.value
        val backDispatcher = onBackPressedDispatcher
        AlbumScreenContent(
            state = selectionState,
            isRefreshing = isRefreshing,
            onBack = backDispatcher::onBackPressed,
            onGuideClick = ::showGuideBottomSheet,
            onCameraClick = ::openCamera,
            onPermissionSettingsClick = ::openApplicationSettings,
            onScreenshotsClick = ::openScreenshots,
            onImageClick = viewModel::selectIndex,
            onImageOpenCrop = ::openCrop
        )
    }

    private fun updatePermissionState() {
        when {
            // Order matters: on API 34+, partial access wins even if isGranted is also true. Below
            // 34, a partial-only grant falls through to isGranted and ends as DENIED if that is
            // false.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && NotificationPermissionHelper.isPartiallyGranted() -> {
                // Android 14 이상에서 제한적 접근 권한 허용 (최소 권한만 허용)
                viewModel.updatePermissionStatus(AlbumSelectionState.PermissionStatus.PARTIALLY_GRANTED)
            }

            NotificationPermissionHelper.isGranted() -> {
                // 권한이 있는 경우 전체 권한 허용 상태로 설정
                viewModel.updatePermissionStatus(AlbumSelectionState.PermissionStatus.FULLY_GRANTED)
            }

            else -> {
                // 권한이 없는 경우 거부 상태로 설정
                viewModel.updatePermissionStatus(AlbumSelectionState.PermissionStatus.DENIED)
            }
        }
    }

    private fun openApplicationSettings() {
        SettingsNavigator.openAppSettings(requireActivity())
    }

    private fun openScreenshots() {
        LensScreenshotsNavigator.openScreenshots(this)
    }

    /**
     * imageUri is passed through unchanged, including null. The third argument tags the source as
     * "screenshot" or "album".
     */
    private fun openCrop(imageUri: Uri?, isScreenshot: Boolean) {
        LensCropNavigator.openWithImageUri(
            requireActivity(),
            imageUri,
            if (isScreenshot) "screenshot" else "album"
        )
    }

    private fun showGuideBottomSheet() {
        AnalyticsLogger.log("lensGuide")
        LensGuideBottomSheetFragment.show(supportFragmentManager)
    }

    private fun openCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            // If the request returns false, nothing else happens and the camera is not opened.
            val permissionGranted = NotificationPermissionHelper.requestCameraPermission(requireActivity())

            if (permissionGranted) {
                LensCameraNavigator.openCamera(requireActivity())
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
