/*
 * Opens the pay method management web activity and tags the intent with the user's entry source as
 * a lowercase string.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object PayMethodManageNavigator {
    enum class EntrySource {
        PUSH,
        MAIN,
    }

    fun open(activity: Activity, entry: EntrySource) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.paymethodmanage.DomeMbsPayMethodManageWebActivity",
        )
        val intent = Intent(activity, targetClass).apply {
            putExtra(
                "KEY_ENTRY",
                when (entry) {
                    EntrySource.PUSH -> "push"
                    EntrySource.MAIN -> "main"
                },
            )
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
