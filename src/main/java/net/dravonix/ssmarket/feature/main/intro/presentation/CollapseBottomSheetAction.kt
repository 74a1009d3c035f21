/*
 * Wraps a bottom sheet state as a suspend function of a coroutine scope that hides the sheet when
 * invoked.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class CollapseBottomSheetAction(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored; only the held state is acted on.
        state.hide()
    }
}
