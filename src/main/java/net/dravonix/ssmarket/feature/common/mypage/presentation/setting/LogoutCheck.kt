package net.dravonix.ssmarket.feature.common.mypage.presentation.setting

import androidx.lifecycle.viewModelScope
import x.FlowLaunch
import x.FlowOperators
import x.ScopeLauncher
import x.SettingsDialogOwner
import x.TaskScope

// Asks the user to confirm logout; on a result of 0 the logout flow is collected in the view model scope.
internal class LogoutCheck(
    private val viewModel: MyPageSettingsViewModel,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val switch: Int = viewModel.awaitEvent(
            SettingsDialogOwner("SETTINGS_CHECK_LOGOUT"),
        )
        // Only a result of 0 starts logout; any other dialog result leaves the user logged in and
        // nothing is launched.
        if (switch == 0) {
            val repository = viewModel.repository
            val appCache = FlowOperators.wrap(repository.fetch(), MyPageSettingsViewModelBClosure4(viewModel))
            // Collection runs in the view model scope, so it outlives this task scope but is
            // cancelled with the view model.
            ScopeLauncher.launch(viewModel.viewModelScope, block = FlowLaunch.CollectBlock(appCache))
        }
    }
}
