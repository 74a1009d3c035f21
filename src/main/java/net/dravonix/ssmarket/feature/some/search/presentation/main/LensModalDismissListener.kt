/*
 * Handles the lens promotion dialog: confirming closes the dialog, logs an analytics event and
 * then opens the lens, while dismissing sets the view model's lens tooltip flag to false.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.AnalyticsLogger
import app.network.LensPromotionAlertDialog
import net.dravonix.designsystem.component.ChipSmallLambda23
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

class LensModalDismissListener internal constructor(
    private val activity: SomeSearchMainActivity
) : LensPromotionAlertDialog.LensPromotionListener() {

    override fun onConfirm(dialog: LensPromotionAlertDialog) {
        DismissOrLog(dialog, activity);
    }

    override fun onDismiss(dialog: ComposeViewAlertDialog) {
        activity.vm.mldShowLensTooltip.value = false;
    }

    /**
     * The dialog is dismissed before the logging and navigation steps.
     */
    fun DismissOrLog(alertDialog: LensPromotionAlertDialog, activity: SomeSearchMainActivity): Unit {
        alertDialog.dismiss();
        // Reports the "lensModal" event to the analytics logger.
        val args = arrayOf<Any?>(AnalyticsLogger, "lensModal", null, null, null, 14)
        // Three tokens are taken into locals and a fourth is taken inline, and each one fills a
        // different argument position of logEvent.
        val firstKey = ChipSmallLambda23.token()
        val secondKey = ChipSmallLambda23.token()
        val thirdKey = ChipSmallLambda23.token()
        AnalyticsLogger.logEvent(
            995536125,
            secondKey,
            firstKey,
            ChipSmallLambda23.token(),
            -995536122,
            args,
            thirdKey
        );
        // Opens the lens only after the event has been logged.
        activity.navigateToLens();
    }
}
