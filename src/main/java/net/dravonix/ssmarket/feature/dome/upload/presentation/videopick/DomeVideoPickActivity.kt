/*
 * Lets the user pick a video, passes it to a thumbnail-setting screen, and returns the video and
 * the chosen thumbnail to its caller. On create, a NotificationPermissionHelper request gates the
 * first video load. The view model's scanState flow then either shows a toast or, on Success,
 * stores the video in selectedVideo and launches DomeVideoThumbnailSettingActivity through
 * pickLauncher. When that screen returns RESULT_OK with a thumbnail uri and path, onPickResult
 * combines them with selectedVideo into this screen's result and finishes. Cancelling finishes
 * with RESULT_CANCELED instead.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videopick

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import app.network.BasePickActivity
import app.network.DomeVideoPickScreen
import app.network.NotificationPermissionHelper
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.ToastUtil
import app.network.VideoItemUiModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingActivity

class DomeVideoPickActivity :
    BasePickActivity<BaseViewModel>() {

    /**
     * Gives the base class this screen's view model, typed as BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel

    @Inject
    lateinit var sessionChecker: SessionChecker
    /**
     * The injected checker is handed to the base class as its OverlayFeature, so injection must
     * happen before the base class calls this.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val viewModel: DomeVideoPickViewModel by viewModels()
    override val screenName = "도매_상품_등록_영상선택"
    override val screenCode: String? = null

    /**
     * Set in navigateToThumbnail before the thumbnail screen launches and read when it returns. If
     * it is null at that point, onPickResult does nothing and the screen stays open.
     */
    private var selectedVideo: VideoItemUiModel? = null

    companion object {
        /**
         * Callers launch through their own launcher, so the extras passed to setResult here reach
         * that launcher's callback.
         */
        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, DomeVideoPickActivity::class.java)
            launcher.launch(intent)
        }
    }

    /**
     * A result is sent back only for RESULT_OK with both thumbnail extras present. Any other
     * outcome, such as a cancelled thumbnail screen, leaves this screen open for another pick.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val thumbnailUri = result.data?.getStringExtra("key_thumbnail_uri")
            val thumbnailPath = result.data?.getStringExtra("key_thumbnail_path")

            if (thumbnailUri != null && thumbnailPath != null) {
                selectedVideo?.let { video ->
                    val resultIntent = Intent().apply {
                        // The video uri is sent as a string, while the path and duration are
                        // copied unchanged from the picked item.
                        putExtra("key_selected_video_uri", video.uri.toString())
                        putExtra("key_selected_video_path", video.path)
                        putExtra("key_selected_video_duration", video.duration)
                        putExtra("key_selected_thumbnail_uri", thumbnailUri)
                        putExtra("key_selected_thumbnail_path", thumbnailPath)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
    }

    private fun navigateToThumbnail(video: VideoItemUiModel) {
        selectedVideo = video
        DomeVideoThumbnailSettingActivity.start(
            this,
            pickLauncher,
            video.uri.toString()
        )
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val pickLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPickResult(result)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the videos when the check passes, otherwise closes the screen.
        lifecycleScope.launch(Dispatchers.Main) {
            // Videos load only when the request returns true. Otherwise the screen finishes
            // without setting a result, so the caller receives the default RESULT_CANCELED.
            if (NotificationPermissionHelper.request(requireActivity())) {
                viewModel.loadVideos(contentResolver)
            } else {
                finish()
            }
        }
        // Collected in lifecycleScope, so collection ends when the activity is destroyed. Loading
        // and Empty only show a toast, while Success moves on to thumbnail selection.
        viewModel.scanState
            .onEach { state ->
                when (state) {
                    is DomeVideoPickViewModel.ScanState.Loading -> ToastUtil.show("업로드 불가한 파일 확장자입니다.")
                    is DomeVideoPickViewModel.ScanState.Empty -> ToastUtil.show("영상의 길이 혹은 방향이 맞지 않습니다.")
                    is DomeVideoPickViewModel.ScanState.Success -> navigateToThumbnail(state.video)
                }
            }
            .launchIn(lifecycleScope)
    }

    @Composable
    override fun ComposeContent() {
        val config by viewModel.config.collectAsState()

        // The callbacks are passed by position: cancel, reload, album filter, and item selection.
        // Item selection records the uri and prepares it, and its outcome arrives through
        // scanState.
        DomeVideoPickScreen(
            config,
            ::onCancelClick,
            { viewModel.loadVideos(contentResolver) },
            viewModel::filterAlbum,
            { uri -> viewModel.selectVideoUri(uri); viewModel.prepareSelected(contentResolver) }
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    private fun onCancelClick() {
        // Sets the cancelled result explicitly before finishing, so the caller's launcher sees
        // RESULT_CANCELED with no extras.
        setResult(RESULT_CANCELED)
        finish()
    }

}
