/*
 * Opens the category search screen for one category and query. The activity class is resolved from
 * its name, and all four arguments are passed as string-keyed extras before the enter animation
 * runs.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object CategorySearchNavigator {
    @JvmStatic
    fun open(activity: Activity, ncdIdx: Long, categoryName: String, searchText: String, requestId: String) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.search.presentation.categorysearch.SomeGoodsListSearchCategoryActivity"
        )).apply {
            // The target screen must read these literal key strings back unchanged: the index as a
            // long and the other three values as strings.
            putExtra("SomeGoodsListCategorySearchIHelper.KEY_NCDIDX", ncdIdx)
            putExtra("SomeGoodsListCategorySearchIHelper.KEY_CATEGORY_NAME", categoryName)
            putExtra("SomeGoodsListCategorySearchIHelper.KEY_SEARCH_TEXT", searchText)
            putExtra("SomeGoodsListCategorySearchIHelper.KEY_REQUEST_ID", requestId)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
