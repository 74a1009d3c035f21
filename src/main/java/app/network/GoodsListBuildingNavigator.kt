/*
 * Opens the building goods list for one building on an activity resolved by its class name, and
 * plays the enter animation once the activity is started.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object GoodsListBuildingNavigator {
    @JvmStatic
    fun open(activity: Activity, buildingId: Long) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingActivity"
        )).apply {
            putExtra("SomeGoodsListBuilding.KEY_BUILDING_ID", buildingId)
            // The floor id is fixed at 0L here, whatever building is passed.
            putExtra("SomeGoodsListBuilding.KEY_BUILDING_FLOOR_ID", 0L)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
