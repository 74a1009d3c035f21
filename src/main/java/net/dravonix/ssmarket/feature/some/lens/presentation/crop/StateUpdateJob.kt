/*
 * Loads the flag stored through tabsHolder.reader and writes it into the view model's _cropReady
 * flow, bringing the flow in line with the saved value.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class StateUpdateJob internal constructor(private val viewModel: SomeLensCropViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val crop = viewModel.tabsHolder.reader.load()
        viewModel._cropReady.update { crop }
    }
}
