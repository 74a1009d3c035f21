package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

/** Opens the customer service screen of the member's market. */
object CustomerServiceLauncher {
    private const val DOME_CUSTOMER_SERVICE =
        "net.dravonix.ssmarket.view.dome.main.mypage.customerservice.DomeCustomerServiceActivity"
    private const val SOME_CUSTOMER_SERVICE =
        "net.dravonix.ssmarket.view.some.main.mypage.customerservice.SomeCustomerServiceActivity"

    @JvmStatic
    fun openDome(activity: Activity) = open(activity, DOME_CUSTOMER_SERVICE)

    @JvmStatic
    fun openSome(activity: Activity) = open(activity, SOME_CUSTOMER_SERVICE)

    /** The customer service of the member's market (seller or buyer). */
    @JvmStatic
    fun openCustomerCenter(activity: Activity) = if (MarketType.isDome()) openDome(activity) else openSome(activity)

    @JvmStatic
    fun launch(activity: Activity) = openCustomerCenter(activity)

    /** The customer service chat, for a member not signed in (the sign-up start). */
    @JvmStatic
    fun openChat(activity: Activity) = ExternalIntentUtil.openChannelTalkByNonLoginUser(activity)

    private fun open(activity: Activity, className: String) {
        activity.startActivity(Intent(activity, ActivityClassResolver.getActivityClass(className)))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
