/*
 * Listener for the captured-image dialog: on confirm it logs a lensModal analytics event, passes
 * the captured image's path string and the goodsDetail string to LensCropNavigator.open, then
 * dismisses the dialog; other callbacks keep the DefaultListener behaviour.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.AnalyticsLogger2
import app.network.CapturedImageAlertDialog
import app.network.LensCropNavigator

class SheetResultStub internal constructor(private val activity: SChoiceGoodsDetailActivity) : CapturedImageAlertDialog.DefaultListener() {
    override fun onConfirm(dialog: CapturedImageAlertDialog) {
        AnalyticsLogger2.instance.logEvent("lensModal")
        LensCropNavigator.open(activity.requireActivity(), dialog.capturedImage.toPathString(), "goodsDetail")
        dialog.dismiss()
    }
}
