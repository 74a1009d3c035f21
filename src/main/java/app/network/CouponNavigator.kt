package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the coupon choice (CouponSelectListActivity) from the membership payment pages with the
 * page's coupon request; the coupon screen answers with "KEY_SELECTED_COUPON_INFO".
 */
object CouponNavigator {
    @JvmStatic
    fun open(activity: Activity, couponInfo: String, isPayMembership: Boolean, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListActivity")
        ).putExtra("KEY_COUPON_INFO_REQUEST", couponInfo)
            .putExtra("KEY_PAY_IS_MEMBERSHIP", isPayMembership)
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
