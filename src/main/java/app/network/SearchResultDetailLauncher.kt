/*
 * Opens the search result detail screen with the keyword as KEY_QUERY. It uses a plain
 * startActivity, so no result comes back to the caller, and the enter animation plays afterward.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SearchResultDetailLauncher {
    fun launch(
        activity: Activity,
        keyword: String,
    ) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve(
                "net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailActivity"
            )
        ).apply {
            putExtra("KEY_QUERY", keyword)
        }

        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
