/*
 * Hides a multi bottom sheet when invoked. It launches hide() in the given scope, then calls
 * onHidden at once without waiting for hide() to finish.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class HideBottomSheetFunction(
    private val scope: CoroutineScope,
    private val onHidden: () -> Unit,
    private val state: MultiBottomSheetState<BenefitType2>,
) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(scope) {
            state.hide()
        }
        onHidden()
    }
}
