/*
 * Shows QrScreen full-screen with the status and navigation bars hidden, and finishes when the
 * screen asks to be dismissed. enableFullscreen runs once in onCreate and again each time window
 * focus returns, with a second call queued through postDelay 3000 ms later. On API 30 (R) and
 * above it hides the bars through the window's insets controller, and on older versions through
 * the legacy system UI flags.
 */
package app.network

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class QrActivity : BaseHiltFragment<BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Any dismiss request from the screen ends the host through finish().
        QrScreen(onDismissRequest = { finish() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableFullscreen()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Bars only get hidden again when focus comes back, never when it is lost; the delayed
        // repeat hides any bars that became visible during those 3000 ms.
        if (hasFocus) {
            enableFullscreen()
            postDelay(3000L) {
                enableFullscreen()
            }
        }
    }

    private fun enableFullscreen() {
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // insetsController is nullable, and when it is null this branch hides nothing.
            window.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // Bars revealed by a swipe appear transiently over the content instead of staying
                // shown.
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // IMMERSIVE_STICKY keeps the bars hidden after swipes, and the LAYOUT_ flags lay
            // content out as if the bars were absent, so it does not shift when they toggle.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        }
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

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override val screenCode: String? = null
    override val screenName: String? = null
}
