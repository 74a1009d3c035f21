/*
 * Collects keyed requests from a shared flow and hides the sheet state for each request that
 * carries the hide key.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class CollectEventsLambda(
    val events: SharedFlow<KeyedRequest>,
    val state: MultiBottomSheetState<GuideType>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Hides the bottom sheet whenever the hide event is emitted.
        events.collect {
            // Any other key is ignored, and collecting a SharedFlow never returns normally.
            when (it.key) {
                "DomeMyMbsViewModel.EVENT_HIDE_BOTTOM_SHEET" -> {
                    state.hide()
                }
            }
        }
    }
}
