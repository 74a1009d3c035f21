/*
 * Hides the given bottom sheet when invoked, ignoring the scope argument, exactly as the collapse
 * action does.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class HideBottomSheetAction(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
