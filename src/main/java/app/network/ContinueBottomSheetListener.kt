/*
 * Handles clicks on the bottom sheet's custom buttons. The dialog is dismissed before any branch
 * runs. The first branch only logs an analytics event. The other branch logs with the id and then
 * moves the fragment to that goods entry.
 */
package app.network

import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

class ContinueBottomSheetListener(
    private val id: Long,
    private val fragment: DomeUploadInputPhotoFragment
) : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomCustomButtonClicked(
        dialog: ActionBottomSheetDialog,
        buttonId: Int
    ) {
        dialog.dismissAllowingStateLoss()
        // Button 0 continues the registration; any other button opens the goods.
        if (buttonId == 0) {
            AnalyticsLogger.log("continueRegister")
            return
        }
        // The id goes into the event as text, and navigation happens only after the log call.
        AnalyticsLogger.log("gotoGoods", id.toString())
        fragment.moveToGoods(id)
    }
}
