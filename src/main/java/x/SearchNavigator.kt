package x

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.network.RecentInputLauncher

/** The list pages' search: the search bar's hint and the recent-input screen returning a keyword. */
object SearchNavigator {
    fun searchHint(hint: String): String = hint

    fun openSearch(activity: Activity, launcher: ActivityResultLauncher<Intent>, keyword: String, type: String) {
        RecentInputLauncher.launchInput(activity, launcher, keyword, type)
    }
}
