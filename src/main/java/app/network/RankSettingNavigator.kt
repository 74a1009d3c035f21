/*
 * Opens the rank setting screen with the given category list on an activity resolved by class
 * name, then animates the entry.
 */
package app.network

import android.app.Activity
import android.content.Intent

import java.io.Serializable

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object RankSettingNavigator {
    @JvmStatic
    fun open(activity: Activity, categories: ArrayList<RankCategory>) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.ranksetting.presentation.SomeRankSettingActivity"
        )).apply {
            // Stored as Serializable, so each RankCategory must be serializable for the intent to
            // be written.
            putExtra("KEY_CATEGORIES", categories as Serializable)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
