/*
 * Shows an image detail screen in Compose. The activity creates an ImageDetailViewModel lazily,
 * exposes it as the base view model, and draws ImageDetailScreen from its collected state. The
 * screen's download callback saves the image under a name built from the synced clock, and its
 * close callback finishes the activity.
 */
package app.network

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.imagedetail.presentation.ImageDetailViewModel

class ImageDetailActivity : BaseVmActivity2<BaseViewModel>() {

    private var imageIndex: Int = 0
    private var fullscreen: Boolean = false
    private var emptyValue: Nothing? = null

    /**
     * Created on first access, and vm and ComposeContent both read this same instance, so the base
     * class and the screen share one state holder.
     */
    private val viewModelLazy = viewModels<ImageDetailViewModel>()

    override val vm: BaseViewModel get() {
        return viewModelLazy.value
    }

    override val screenCode: String? get() {
        return null
    }

    override val screenName: String? get() {
        // Null when the launching intent has no extra under this key.
        return this.intent.getStringExtra("ImageDetailIHelper.KEY_SCREEN_NAME")
    }

    /**
     * imageIndex is never reassigned in this class, so this returns 0.
     */
    override fun topInsetValue(): Int? {
        return imageIndex
    }

    /**
     * fullscreen stays false here, so light status bars are never enabled.
     */
    override fun lightStatusBarsEnabled(): Boolean {
        return fullscreen
    }

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the activity is below STARTED.
        val uiState = viewModelLazy.value.state.collectAsStateWithLifecycle().value

        ImageDetailScreen(
            uiState,
            ::downloadImage,
            ::finish
        )
    }

    private fun downloadImage(android: String) {

        // The pattern uses hyphens between hours, minutes and seconds, so the file name has no
        // colon characters.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.KOREA)
        val intent = format.format(TimeSyncManager.now())
        val appTracking = "\uc608\uc2dc\uc2a4\ud1a0\uc5b4"
        val diagnostics = "\ub2e4\uc6b4\ub85c\ub4dc\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
        val settings = "\uc774\ubbf8\uc9c0 \uc800\uc7a5\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
        // The image URL, the timestamp name and three fixed message strings are passed in this
        // order.
        DownloadHelper.downloadToPictures(
            this,
            android,
            intent,
            appTracking,
            diagnostics,
            settings
        )
    }

}
