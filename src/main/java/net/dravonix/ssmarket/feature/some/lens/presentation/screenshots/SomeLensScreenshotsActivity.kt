/*
 * Lists screenshots so the user can pick one to crop. The screen reads state from the view model,
 * and a tapped photo goes to the crop navigator. onResume starts the background load, and only
 * when notification permission is already granted or can still be requested.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.screenshots

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.network.Inject
import app.network.LensCropNavigator
import app.network.NotificationPermissionHelper
import app.network.OverlayFeature
import app.network.SomeLensScreenshotsScreen
import app.network.SessionChecker
import app.network.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SomeLensScreenshotsActivity : BaseComposeActivity<SomeLensScreenshotsViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenName: String = "소매_멤버십_신상렌즈_스크린샷"
    override val screenCode: String? = null
    override val vm by viewModels<SomeLensScreenshotsViewModel>()
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.Main) {
            NotificationPermissionHelper.awaitNotificationPermission(this@SomeLensScreenshotsActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        if (NotificationPermissionHelper.hasPermission() || NotificationPermissionHelper.canRequest()) {
            // Skips launching while the view model reports a refresh in progress, so resuming
            // during a first load does not start a second loader.
            if (!vm.isRefreshing) {
                // Only an empty list is flagged as refreshing; a reload over existing results
                // leaves the flag unchanged.
                if (vm.state.value.uris.isEmpty()) vm.isRefreshing = true
                // Running on the view model's scope rather than lifecycleScope keeps the load
                // going across pauses and configuration changes.
                vm.viewModelScope.launch(Dispatchers.IO, block = ScreenshotLoader(contentResolver, vm))
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        val state = vm.state.collectAsState().value
        // The false initial value lets the first frame render before the LiveData emits.
        val isRefreshingState = vm.ldIsRefreshing.observeAsState(initial = false).value
        SomeLensScreenshotsScreen(
            screenshots = state.uris,
            isRefreshing = isRefreshingState,
            onBackClick = { onBackPressedDispatcher.onBackPressed() },
            onPhotoClick = { uri -> openCrop(uri) },
        )
    }

    private fun openCrop(uri: Uri) = LensCropNavigator.openWithImageUri(this, uri, "screenshot")

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only forwards to the superclass; the context is not wrapped.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
