/*
 * Opens the search result screen with the entered query under KEY_INITIAL_QUERY, the same key the
 * dome variant uses, on a class resolved by name, followed by the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangTalkSearchResultNavigator {
    @JvmStatic
    fun open(activity: Activity, initialQuery: String) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.SomeSinsangTalkSearchResultActivity"
        )).apply { putExtra("KEY_INITIAL_QUERY", initialQuery) }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
