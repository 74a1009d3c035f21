/*
 * Run as a suspend function of a scope, saves false through the view model's repository
 * preferences; the scope goes unused.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size

import kotlinx.coroutines.CoroutineScope

class SyncSuspendAction(
    private val viewModel: DomeUploadSizeBottomSheetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useSizes.preferences.saveFlag(false)
    }
}
