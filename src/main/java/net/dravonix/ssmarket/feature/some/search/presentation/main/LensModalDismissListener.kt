package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.AnalyticsLogger
import app.network.LensPromotionAlertDialog
import net.dravonix.designsystem.component.ChipSmallLambda23
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog

class LensModalDismissListener internal constructor(
    private val activity: SomeSearchMainActivity
) : LensPromotionAlertDialog.LensPromotionListener() {

    override fun onClick(alertDialog: LensPromotionAlertDialog) {
        // The click work is posted through the view model instead of being run here directly.
        activity.viewModel.postAction { DismissOrLog(alertDialog, activity) };
    }

    override fun onDismiss(alertDialog: ComposeViewAlertDialog) {
        activity.viewModel.onLensDismissed();
    }

    fun DismissOrLog(alertDialog: LensPromotionAlertDialog, activity: SomeSearchMainActivity): Unit {
        // The dialog is dismissed before the event is logged and the lens is marked shown.
        alertDialog.dismiss();
        // Reports the "lensModal" event to the analytics logger.
        val args = arrayOf<Any?>(AnalyticsLogger.INSTANCE, "lensModal", null, null, null, 14)
        val firstKey = ChipSmallLambda23.dispatchKey()
        val secondKey = ChipSmallLambda23.dispatchKey()
        val thirdKey = ChipSmallLambda23.dispatchKey()
        // The keys are fetched in a fixed order but passed in a different order, so keep that
        // order when changing the arguments.
        AnalyticsLogger.logEvent(
            995536125,
            secondKey,
            firstKey,
            ChipSmallLambda23.dispatchKey(),
            -995536122,
            args,
            thirdKey
        );
        // Records that the lens modal was shown only after the event has been logged.
        activity.markLensShown();
    }
}
