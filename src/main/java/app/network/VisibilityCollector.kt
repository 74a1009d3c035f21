/*
 * A collector that, on each true value, clears the bottom sheet's shared showing flag and then
 * dismisses the dialog; false values are ignored.
 */
package app.network

import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment

class VisibilityCollector<T>(
    private val dialog: ListDialog
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        val visible = value as Boolean

        if (visible) {
            BaseComposeBottomSheetDialogFragment.setShowing(false)
            dialog.dismissAllowingStateLoss()
        }
    }
}
