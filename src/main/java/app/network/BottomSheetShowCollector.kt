/*
 * A suspending function object that shows the survey bottom sheet when invoked; it does not use
 * the scope it is given.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class BottomSheetShowCollector(
    private val state: MultiBottomSheetState<SurveyType>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
