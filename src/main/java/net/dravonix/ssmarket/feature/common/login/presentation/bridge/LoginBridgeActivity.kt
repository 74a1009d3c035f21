package net.dravonix.ssmarket.feature.common.login.presentation.bridge

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.network.BaseBridgeActivity
import app.network.OverlayFeature
import app.network.SessionChecker
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The sign-in bridge that LoginActivityRegisterer registers and LoginBridgeLauncher.launchBridge opens
 * by name, on its Hilt-style base BaseBridgeActivity (injected through LoginBridgeComponent). Its
 * content and its packed dispatch stand only in compiled-form closures, so the screen composes
 * nothing of its own.
 */
class LoginBridgeActivity : BaseBridgeActivity<BaseViewModel>() {

    private val viewModel by viewModels<LoginBridgeViewModel>()

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: BaseViewModel
        get() = viewModel
    override val screenName: String? = null
    override val screenCode: String? = null

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    @Composable
    override fun ComposeContent() {
    }
}
