package common

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the seller's credit statement (detail) screen for one statement, written from its caller (the
 * chat room's credit message): the id goes under the key DomeCreditDetailViewModel reads.
 */
object CreditNavigator {
    fun navigate(activity: Activity, creditId: Long) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.credit.presentation.detail.dome.DomeCreditDetailActivity"),
        )
        intent.putExtra("DomeCreditDetailIHelper.KEY_ID", creditId)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
