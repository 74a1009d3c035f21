/*
 * Shows a screen where the user picks a video ad option, ticks its requirement checkboxes and
 * submits a request. The view model's state and refresh flag feed the composable, and every click
 * is forwarded back to view model methods. A guide link opens a web view. When the view model
 * emits a success event, the activity returns RESULT_OK to its caller and closes.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.network.OverlayFeature as aOV
import app.network.SessionChecker as aPa
import x.ServerConfig
import x.WebViewLauncher
import x.cTp

@AndroidEntryPoint
class DomeVideoAdOptionSelectionActivity : cTp<DomeVideoAdOptionSelectionViewModel>() {
    /**
     * Reads the lateinit injected field, so any access before injection throws
     * UninitializedPropertyAccessException.
     */
    override val asInterface: aOV
        get() = sessionChecker
    @Inject lateinit var sessionChecker: aPa
    override val vm: DomeVideoAdOptionSelectionViewModel by viewModels()
    override val screenName: String
        get() = "도매_멤버십_동영상광고_옵션선택"
    override val screenCode: String?
        get() = null

    @Composable
    override fun asInterface() {
        val uiState = vm.uiState.collectAsState().value
        // Starts as false until the LiveData first emits, so no refresh indicator shows initially.
        val isRefreshing = vm.ldIsRefreshing.observeAsState(false)

        VideoAdOptionSelectionScreen(
            uiState = uiState,
            isRefreshing = isRefreshing.value,
            onGuideClick = {
                openGuideWebView()
            },
            onSubmitButton = vm::onClickRequest,
            onRadioButtonClick = vm::onClickOption,
            onCheckBoxClick = vm::onClickOptionRequirements,
            onBack = {
                finish()
            }
        )
    }

    private fun openGuideWebView() {
        // The "#caution" fragment opens the guide at that anchor rather than at the top.
        val guideUrl =
            ServerConfig.webBaseUrl() + "/membership/guide/videoAd#caution"

        WebViewLauncher.openWebView(
            parentActivity = this,
            title = "동영상 광고 이용 가이드",
            url = guideUrl,
            ndpsScreenName = "도매_멤버십_동영상광고_현황_가이드"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.eventFlow.onEachInLifecycleScope {
            // Only "MOVE_EVENT_SUCCESS" is handled; any other event type is ignored.
            when (it.type) {
                "MOVE_EVENT_SUCCESS" -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object
}
