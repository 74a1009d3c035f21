/*
 * Opens the category goods list for the given category index, passed as a single long extra, on an
 * activity class found by name, then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object GoodsListCategoryNavigator {
    @JvmStatic
    fun open(activity: Activity, ncdIdx: Long) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.search.presentation.category.SomeGoodsListCategoryActivity"
        )).apply { putExtra("SomeGoodsListCategoryIHelper.KEY_TARGET_NCDIDX", ncdIdx) }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
