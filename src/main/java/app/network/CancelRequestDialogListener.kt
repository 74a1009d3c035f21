/*
 * Right button records a "cancelRequestStore" entry with the id as a string, emits 0 on the
 * event's suspendLoader flow, then dismisses; left button only dismisses.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

class CancelRequestDialogListener internal constructor(
    private val id: Long,
    private val event: KeyedRequest
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        val args = arrayOf<Any?>(AnalyticsLogger.screen, "cancelRequestStore", id.toString(), null, null, 12)
        // Seeds are drawn in this order, but track receives the second one before the first.
        val firstSeed = DispatchSeeds.seed()
        val secondSeed = DispatchSeeds.seed()
        val thirdSeed = DispatchSeeds.seed()
        AnalyticsLogger.track(
            995536125, secondSeed, firstSeed,
            DispatchSeeds.seed(), -995536122, args, thirdSeed
        )
        event.suspendLoader.flow.tryEmit(0)
        dialog.dismiss()
    }
}
