package net.dravonix.ssmarket.feature.common.join.presentation.global.complete

import androidx.activity.viewModels
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.network.LoginLauncher2
import x.GlobalJoinCompleteActivityBase

/**
 * The global sign-up's last step, opened by the marketing-consent step by its class name: it tells the
 * member the sign-up is done and its confirm opens the sign-in screen, clearing the sign-up's screens.
 */
class GlobalJoinCompleteActivity : GlobalJoinCompleteActivityBase<GlobalJoinCompleteViewModel>() {

    override val vm: GlobalJoinCompleteViewModel by viewModels()

    override val screenName: String? get() = null
    override val screenCode: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.eventFlow.onEachInLifecycleScope { event ->
            if (event.key == GlobalJoinCompleteViewModel.EVENT_GO_TO_LOGIN) {
                LoginLauncher2.launch(this)
                finish()
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        GlobalJoinCompleteScreen(email = vm.email, onConfirmClick = vm::onConfirmClick)
    }
}
