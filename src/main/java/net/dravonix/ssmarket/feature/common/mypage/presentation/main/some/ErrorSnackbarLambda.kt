/*
 * Runs the action for key through the action repository with the view model's refreshing flag
 * raised around the call, and shows a fixed snackbar text only when the repository returns a
 * non-null message.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.some

import kotlinx.coroutines.CoroutineScope
import resources.AppResources

class ErrorSnackbarLambda internal constructor(
    private val viewModel: SomeMyPageViewModel,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setRefreshing(true)
        val message: String? = viewModel.actionRepository.perform(key, false)
        viewModel.setRefreshing(false)
        if (message != null) {
            viewModel.emitSnackBar(AppResources.string.loc_text_2243)
        }
    }
}
