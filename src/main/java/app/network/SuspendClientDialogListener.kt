/*
 * Left button only closes the dialog; right button records a "clientSuspend" entry carrying the id
 * as a string, emits 0 on the event's suspendLoader flow and closes it.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

class SuspendClientDialogListener internal constructor(
    private val id: Long,
    private val event: KeyedRequest
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        val args = arrayOf<Any?>(AnalyticsLogger.screen, "clientSuspend", id.toString(), null, null, 12)
        // Four seeds are drawn in order; track takes the second ahead of the first.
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
