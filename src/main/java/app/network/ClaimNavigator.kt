package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** The order and kind of a return or exchange to apply for again (SomeCsReturnDetailViewModel.UiState.claimApplyInfo). */
data class ClaimApplyInfo(val osId: Long, val claimType: ClaimType)

/**
 * Opens the return/exchange application (SomeCsReturnApplyActivity) for an order, written from its caller
 * SomeCsReturnDetailActivity; the extras are the ones SomeCsReturnApplyViewModel reads.
 */
object ClaimNavigator {
    /** Opens the detail of return/exchange application [grmId] (SomeCsReturnDetailViewModel reads KEY_GRMID). */
    fun openDetail(activity: Activity, grmId: Long) {
        activity.startActivity(
            Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity"))
                .putExtra("KEY_GRMID", grmId),
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun openClaim(activity: Activity, info: ClaimApplyInfo) {
        activity.startActivity(
            Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyActivity"))
                .putExtra("KEY_OS_ID", info.osId)
                .putExtra("KEY_APPLY_TYPE", info.claimType.param),
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/**
 * Opens the extra (partial) payment page of a return or exchange (AdditionalPayActivity), written from its caller
 * SomeCsReturnDetailActivity; the extras are the ones the pay screen and its view model read (KEY_URL, KEY_OSAID,
 * KEY_GRMID), [requestCode] the caller's result code.
 */
object PaymentNavigator {
    fun openPartialPayment(activity: Activity, osaId: Long, grmId: Long, url: String, requestCode: Int) {
        activity.startActivityForResult(
            Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay.AdditionalPayActivity"))
                .putExtra("KEY_URL", url)
                .putExtra("KEY_OSAID", osaId)
                .putExtra("KEY_GRMID", grmId),
            requestCode,
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
