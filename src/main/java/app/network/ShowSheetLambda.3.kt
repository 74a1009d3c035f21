/*
 * Holds a sheet state and a guide type, and invoking it suspends while showing that type's sheet.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class ShowSheetLambda(
    val state: MultiBottomSheetState<GuideType>,
    val item: GuideType
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.show(item)
    }
}
