/*
 * Routes back to the main screen, with every intent aimed at the same main activity and carrying a
 * bottom tab plus optional sub-tab, rank, alert or store extras. The tab-switching methods add
 * clear-top and single-top so an existing main screen is brought forward and given the new extras,
 * then play the leave animation. openMain instead starts a plain main intent with the enter
 * animation. mainIntent is public for callers that start the intent themselves, optionally
 * resetting the whole task.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object MainNavigator {
    @JvmStatic
    fun mainTabIndex(): Int {
        return if (TwoProductTabChecker.invoke()) 3 else 4
    }

    @JvmStatic
    fun openMain(navigator: MainNavigator, activity: Activity) {
        // Passing false means no task flags are set, so the main screen is pushed onto the current
        // stack.
        activity.startActivity(mainIntent(activity, false))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    @JvmStatic
    fun openTab(activity: Activity, tabPosition: Int) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity")).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("KEY_BOTTOM_TAB_POSITION", tabPosition)
        }
        activity.startActivity(intent)
        // Plays the leave animation, unlike the enter animation used by openMain.
        ActivityAnimation.activityAnimateLeave(activity)
    }

    @JvmStatic
    fun openSubTab(activity: Activity, subTabKey: Long) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity")).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Bottom tab 0 is always chosen here; the sub-tab key travels as a Long, so the reader
            // must use the Long getter.
            putExtra("KEY_BOTTOM_TAB_POSITION", 0)
            putExtra("SUB_TAB_ID", subTabKey)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateLeave(activity)
    }

    @JvmStatic
    fun openTabSubPosition(activity: Activity) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity")).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("KEY_BOTTOM_TAB_POSITION", 2)
            putExtra("SUB_TAB_POSITION", 1)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateLeave(activity)
    }

    @JvmStatic
    fun openRank(activity: Activity, categoryType: String) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity")).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("KEY_BOTTOM_TAB_POSITION", 0)
            // The L suffix keeps this a Long to match the SUB_TAB_ID type used by openSubTab; an
            // Int stored here would not be returned by a Long getter.
            putExtra("SUB_TAB_ID", 2L)
            putExtra("KEY_RANK_TAB_POSITION", 1)
            putExtra("KEY_RANK_CATEGORY_TYPE", categoryType)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateLeave(activity)
    }

    @JvmStatic
    fun openCreditMembershipAlert(activity: Activity) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity")).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("KEY_BOTTOM_TAB_POSITION", 3)
            putExtra("KEY_FORCE_SHOW_CREDIT_MEMBERSHIP_ALERT", true)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateLeave(activity)
    }

    @JvmStatic
    fun openQrStore(activity: Activity, storeWsidx: Long) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity")).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("KEY_BOTTOM_TAB_POSITION", 0)
            putExtra("SUB_TAB_ID", 1L)
            putExtra("KEY_QR_STORE_WSIDX", storeWsidx)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateLeave(activity)
    }

    @JvmStatic
    fun mainIntent(activity: Activity, needClearTop: Boolean): Intent {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity"))
        if (needClearTop) {
            // Assignment replaces any earlier flags; new-task plus clear-task finishes every
            // activity in the target task so the main screen becomes its root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return intent
    }
}
