package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the coupon choice (CouponSelectListActivity) for the page's coupon request; it answers
 * with "KEY_SELECTED_COUPON_INFO". The coupon screen reads only KEY_COUPON_INFO_REQUEST and
 * KEY_PAY_IS_MEMBERSHIP, no cart-purchase flag, so [isCartPurchase] is not passed on.
 */
object CouponSingleActivityNavigator {
    fun navigate(
        fromActivity: Activity,
        dataPayload: String,
        isCartPurchase: Boolean,
        registerForResult: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(
            fromActivity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListActivity")
        ).putExtra("KEY_COUPON_INFO_REQUEST", dataPayload)
        registerForResult.launch(intent)
        ActivityAnimation.activityAnimateEnter(fromActivity)
    }
}
