package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the seller's sales research centre from the seller home (its research centre buttons and
 * order figures), handing over the period figures the home already holds (KEY_RESULT_MY_SALES,
 * which DomeHomeSalesResearchCenterActivity reads).
 */
object OrderNavigator {
    @JvmStatic
    fun start(activity: Activity) = open(activity, null)

    @JvmStatic
    fun open(activity: Activity, resultMySales: StaffRefreshState?) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolveClass("net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity")
        )
        if (resultMySales != null) intent.putExtra("KEY_RESULT_MY_SALES", resultMySales)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
