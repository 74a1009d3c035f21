/*
 * Opens the membership web payment screen for the given plan. Non-representative accounts get a
 * toast instead, and the method returns without starting anything.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DomeMbsPayWebLauncher {
    fun launch(activity: Activity, currentPlan: MembershipPlans.Plan) {
        // Only the representative may pay for or cancel the membership
        if (!StoreAccount.isRepresentative()) {
            ToastUtil.show("신상멤버십 결제 및 해지는 대표만 가능합니다.")
            return
        }
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.payment.DomeMbsPayWebActivity")
        val intent = Intent(activity, cls)
        // The key is a literal string, so the receiving screen must read the plan under exactly
        // this text. Plan must be Parcelable or Serializable for this putExtra to compile.
        intent.putExtra("DomeMbsPayWebIHelper.KEY_CURRENT_PLAN", currentPlan)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
