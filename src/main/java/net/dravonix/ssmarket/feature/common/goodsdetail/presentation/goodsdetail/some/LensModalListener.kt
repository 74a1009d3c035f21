/*
 * Handles the captured-image dialog's result on the goods detail screen in three steps. It first
 * logs an analytics event tagged "lensModal" together with the logger's source. It then opens the
 * lens crop flow for the activity, using the path read from the dialog's result data and the
 * "goodsDetail" origin. Finally it dismisses the dialog.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.AnalyticsLogger2
import app.network.CapturedImageAlertDialog
import app.network.LensCropNavigator
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`

class LensModalListener internal constructor(
    private val activity: SomeGoodsDetailActivity,
) : CapturedImageAlertDialog.DefaultListener() {
    override fun onResult(dialog: CapturedImageAlertDialog) {
        // Routed through the generated dispatcher
        val args = arrayOf<Any?>(AnalyticsLogger2.source, "lensModal", null, null, null, 14)
        val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed()
        val seed1 = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed()
        val seed2 = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed()
        AnalyticsLogger2.logEvent(
            995536125, seed1, seed,
            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed(), -995536122, args, seed2,
        )
        // The path is read and navigation is started before dismiss, so the dialog's result data
        // is still read from an open dialog.
        val path = dialog.resultData.getString()
        LensCropNavigator.navigate(activity.requireActivity(), path, "goodsDetail")
        dialog.dismiss()
    }
}
