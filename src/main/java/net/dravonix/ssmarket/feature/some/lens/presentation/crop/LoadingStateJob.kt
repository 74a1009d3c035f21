/*
 * Marks the crop as not ready, both in the value saved through tabsHolder.reader and in the view
 * model's _cropReady flow.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class LoadingStateJob(private val viewModel: SomeLensCropViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tabsHolder.reader.save(false)
        viewModel._cropReady.update { false }
    }
}
