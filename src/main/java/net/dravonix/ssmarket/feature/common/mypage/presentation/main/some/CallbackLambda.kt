package net.dravonix.ssmarket.feature.common.mypage.presentation.main.some

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object run with a CoroutineScope; it hands the repository's fetchStatus result
 * straight to the callback and ignores the scope.
 */
internal class CallbackLambda(
    private val viewModel: SomeMyPageViewModel,
    private val callback: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(viewModel.statusRepository.fetchStatus())
    }
}
