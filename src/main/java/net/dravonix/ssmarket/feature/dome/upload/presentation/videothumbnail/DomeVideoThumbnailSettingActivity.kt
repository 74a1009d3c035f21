package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import app.network.BaseThumbnailSettingActivity
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.ThumbnailSettingScreen
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The goods upload's video cover screen: the picked video's frames to scrub, or an album image, saved as a
 * file and handed back as key_thumbnail_uri / key_thumbnail_path. Written from its callers (DomeVideoPickActivity's
 * start and onPickResult, AlbumSelectAction, BackClickAction, BaseThumbnailSettingActivity,
 * DomeVideoThumbnailSettingMembersInjector, DomeUploadActivityRegisterer); the video extra's key is a guess.
 */
class DomeVideoThumbnailSettingActivity : BaseThumbnailSettingActivity<BaseViewModel>() {
    @Inject
    lateinit var sessionChecker: SessionChecker

    internal val viewModel: DomeVideoThumbnailSettingViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel
    override val screenName: String? = null
    override val screenCode: String? = null

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val albumLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.selectAlbumImage(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(KEY_VIDEO_URI)?.let { viewModel.loadFrames(contentResolver, Uri.parse(it)) }
        viewModel.effects.onEach { onThumbnail(it) }.launchIn(lifecycleScope)
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.state.collectAsState()
        ThumbnailSettingScreen(
            state,
            ::onBackClick,
            viewModel::loadThumbnails,
            viewModel::setProgress,
            ::onAlbumSelectClick,
        )
    }

    fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun onAlbumSelectClick() {
        albumLauncher.launch("image/*")
    }

    /** Writes the chosen cover to a file and returns it to the video picker. */
    internal suspend fun onThumbnail(effect: DomeVideoThumbnailSettingViewModel.ThumbnailEffect) {
        val file = withContext(Dispatchers.IO) {
            val out = File(cacheDir, "video_thumbnail_${System.currentTimeMillis()}.jpg")
            when (effect) {
                is DomeVideoThumbnailSettingViewModel.ThumbnailEffect.AlbumImage ->
                    contentResolver.openInputStream(effect.uri)?.use { input ->
                        out.outputStream().use { input.copyTo(it) }
                        out
                    }

                is DomeVideoThumbnailSettingViewModel.ThumbnailEffect.FrameBitmap ->
                    out.outputStream().use { effect.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.let { out }
            }
        } ?: return
        setResult(
            RESULT_OK,
            Intent()
                .putExtra("key_thumbnail_uri", Uri.fromFile(file).toString())
                .putExtra("key_thumbnail_path", file.absolutePath),
        )
        finish()
    }

    companion object {
        private const val KEY_VIDEO_URI = "key_video_uri"

        /** Opens the cover screen for the video at [videoUri]; the cover comes back through [launcher]. */
        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>, videoUri: String) {
            launcher.launch(Intent(activity, DomeVideoThumbnailSettingActivity::class.java).putExtra(KEY_VIDEO_URI, videoUri))
        }
    }
}
