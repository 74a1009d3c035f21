/*
 * Bottom sheet listener that only closes the dialog, whichever button was pressed, with no logging
 * or navigation.
 */
package app.network

import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

class DismissBottomSheetListener : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomCustomButtonClicked(
        dialog: ActionBottomSheetDialog,
        buttonId: Int
    ) {
        dialog.dismissAllowingStateLoss()
    }
}
