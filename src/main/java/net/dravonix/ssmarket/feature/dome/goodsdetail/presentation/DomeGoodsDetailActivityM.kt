/*
 * Turns a ShareLinkProvider result into user feedback: success opens a text share through the
 * activity, failure shows a toast.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.network.AppResources2
import x.ShareLinkProvider

class DomeGoodsDetailActivityM(
    private val activity: DomeGoodsDetailActivity
) : ShareLinkProvider.OnResultListener {
    override fun onResult(success: Boolean, text: String?) {
        if (success) {
            // The resource string is placed before text, and a null text is appended as the
            // literal "null" by Kotlin string concatenation.
            ExternalIntentUtil.shareText(
                activity.requireActivity(),
                activity.getString(AppResources2.ToastStrings.toast_guide_sinsangComeOut) + text,
            )
        } else {
            // On failure, text is ignored.
            Toast.customToastShow(activity.getString(AppResources2.ToastStrings.loc_text_824), true)
        }
    }
}
