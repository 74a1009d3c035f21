package net.dravonix.ssmarket.feature.common.join.presentation.local.step4

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.network.BaseVmActivity4
import app.network.LoginLauncher2
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * The local sign-up's last step, opened by JoinStepCompleteLauncher by its class name with whether the
 * member joined a retail store: the member starts (or goes on to join 신상페이, which the main screen
 * opens after sign-in), then the sign-in screen opens for the joined member, clearing the sign-up's screens.
 */
class JoinStepCompleteActivity : BaseVmActivity4<JoinStepCompleteViewModel>() {

    override val vm: JoinStepCompleteViewModel by viewModels()

    override val screenName: String? get() = null
    override val screenCode: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.messageText.observe(this) {
            startActivity(LoginLauncher2.buildIntent(this, true, null, false, true, false, isJoinedUserSome = vm.isSomeStore == true))
            ActivityAnimation.activityAnimateEnter(this)
            finish()
        }
    }

    @Composable
    override fun ComposeContent() {
        JoinStepCompleteScreen(
            onStartClick = { vm.onRegistrationCompleted(false) },
            onSinsangpayClick = { vm.onRegistrationCompleted(true) },
        )
    }
}
