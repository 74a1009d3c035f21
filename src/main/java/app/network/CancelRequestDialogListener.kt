package app.network

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`

class CancelRequestDialogListener internal constructor(
    private val id: Long,
    private val event: KeyedRequest
) : AlertDialog.DoubleButtonAlertListener() {
    /**
     * The left button only dismisses; nothing is logged or sent.
     */
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        // The event label and id are logged before the request callback runs.
        val args = arrayOf<Any?>(AnalyticsLogger.screen, "cancelRequestStore", id.toString(), null, null, 12)
        val firstSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
        val secondSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
        val thirdSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
        AnalyticsLogger.track(
            995536125, secondSeed, firstSeed,
            `ChipSmallKt$$ExternalSyntheticLambda23`.seed(), -995536122, args, thirdSeed
        )
        // The callback is invoked before the dialog closes.
        event.loader.callback.target(0)
        dialog.dismiss()
    }
}
