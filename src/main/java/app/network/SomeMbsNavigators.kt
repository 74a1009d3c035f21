package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import x.ServerConfig
import x.WebViewLauncher

// The buyer membership management's ways out (SomeMbsSubscribeManagementActivity). Screens are opened by their
// route names (SomeMbsActivityRegisterer's); extra names that no file gives are chosen.

private const val SOME_MBS = "net.dravonix.ssmarket.feature.membership.some.presentation"

private fun openRoute(activity: Activity, route: String, extras: Intent.() -> Unit = {}) {
    activity.startActivity(Intent(activity, ActivityClassResolver.resolve(route)).apply(extras))
    ActivityAnimation.activityAnimateEnter(activity)
}

/** The membership's introduction; [fromManagement] says it is opened from the management screen. */
object MembershipInfoNavigator {
    fun start(activity: Activity, fromManagement: Boolean) =
        openRoute(activity, "$SOME_MBS.intro.SomeMbsIntroActivity") { putExtra("KEY_FROM_MANAGEMENT", fromManagement) }
}

/** The membership's payments. */
object MembershipHistoryNavigator {
    fun start(activity: Activity) = openRoute(activity, "$SOME_MBS.paymenthistory.SomeMbsPaymentHistoryActivity")
}

/** The membership's payment page (SinsangPlusPaymentActivity). */
object MembershipPaymentNavigator {
    fun start(activity: Activity) {
        activity.startActivity(Intent(activity, SinsangPlusPaymentActivity::class.java))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/** The payment page for a chosen plan, whose result comes back to [launcher]. */
object MembershipSubscribeNavigator {
    fun start(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        productCode: String,
        productName: String,
        price: Long,
        period: Int,
        memberNo: String,
    ) {
        launcher.launch(
            Intent(activity, SinsangPlusPaymentActivity::class.java)
                .putExtra("KEY_PRODUCT_CODE", productCode)
                .putExtra("KEY_PRODUCT_NAME", productName)
                .putExtra("KEY_PRICE", price)
                .putExtra("KEY_PERIOD", period)
                .putExtra("KEY_MEMBER_NO", memberNo)
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/** The payment page opened to pay again (the caller adds KEY_IS_REPAYABLE_TARGET). */
object MembershipRepayNavigator {
    fun createIntent(activity: Activity): Intent = Intent(activity, SinsangPlusPaymentActivity::class.java)
}

/** The buyer's home, on the sub-tab [subTabKey] when [toSubTab]. */
object HomeNavigator {
    fun start(activity: Activity, toSubTab: Boolean, subTabKey: Long) =
        if (toSubTab) MainNavigator.openSubTab(activity, subTabKey) else MainNavigator.openTab(activity, 0)
}

/** The renewal's pay card, with whether renewal is on. */
object AutoRenewNavigator {
    fun start(activity: Activity, isOn: Boolean) =
        openRoute(activity, "$SOME_MBS.changecard.SomeMbsChangeCardActivity") { putExtra("KEY_AUTO_RENEW", isOn) }
}

/** The buyer's customer service. */
object InquiryNavigator {
    fun start(activity: Activity) = CustomerServiceLauncher.openSome(activity)
}

/** The staff list, where the free staff benefit is used. */
object BenefitNavigator {
    fun start(activity: Activity) =
        openRoute(activity, "net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity")
}

/** The member's coupons (the membership's events hand out coupons). */
object EventNavigator {
    fun start(activity: Activity) =
        openRoute(activity, "net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListActivity")
}

/** Notice [noticeId] in the web view; the page's path is chosen. */
object NoticeNavigator {
    fun start(activity: Activity, noticeId: Long) =
        WebViewLauncher.open(activity, null, ServerConfig.webBaseUrl() + "/notice/" + noticeId)
}

/** [url] in the web view. */
object WebLinkNavigator {
    fun open(context: Context, url: String) = WebViewLauncher.open(context as Activity, null, url)
}

/** The signed-in member's standing in the store: only the store's representative (owner) pays or changes the membership. */
object StoreAccount {
    fun isRepresentative(): Boolean = UserSession.memberType() == "OWNER"

    /** Whether the membership may be paid again: the member has joined it. */
    fun isEligible(): Boolean = UserSession.isMbsJoined()
}

/** A membership plan the member may subscribe to. */
data class SubscribeProduct(val productCode: String, val productName: String, val price: Long, val period: Int)
