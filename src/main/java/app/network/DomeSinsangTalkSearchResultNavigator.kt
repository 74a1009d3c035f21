/*
 * Opens the dome search result screen with the entered query stored under KEY_INITIAL_QUERY, on an
 * activity class resolved by name, and plays the enter animation after the start call.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DomeSinsangTalkSearchResultNavigator {
    @JvmStatic
    fun open(activity: Activity, initialQuery: String) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.DomeSinsangTalkSearchResultActivity"
        )).apply { putExtra("KEY_INITIAL_QUERY", initialQuery) }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
