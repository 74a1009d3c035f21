/*
 * A suspending block that passes every value from the view model's dismiss flow to a
 * VisibilityCollector bound to the dialog.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.feature.common.popupbanner.presentation.AdminPopupBottomSheetViewModel

// Dismisses the dialog once the view model signals it
class AdminPopupCollector(
    private val model: AdminPopupBottomSheetViewModel,
    private val dialog: ListDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dismissFlow().collect(VisibilityCollector<Boolean>(dialog))
    }
}
