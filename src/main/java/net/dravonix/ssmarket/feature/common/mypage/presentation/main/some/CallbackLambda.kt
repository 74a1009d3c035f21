package net.dravonix.ssmarket.feature.common.mypage.presentation.main.some

import app.network.LaunchScope

/**
 * Suspend function object run with a LaunchScope; it hands the repository's fetchStatus result
 * straight to the callback and ignores the scope.
 */
internal class CallbackLambda(
    private val viewModel: SomeMyPageViewModel,
    private val callback: (Boolean) -> Unit,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        callback(viewModel.statusRepository.fetchStatus())
    }
}
