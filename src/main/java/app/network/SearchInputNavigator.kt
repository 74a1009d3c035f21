/*
 * Opens the integrated search input screen through a result launcher, so its result returns to the
 * caller's registered callback, and runs the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SearchInputNavigator {

    /**
     * JvmOverloads gives Java callers a two-argument form where query stays null.
     */
    @JvmStatic
    @JvmOverloads
    fun openSearchInput(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        query: String? = null
    ) {
        launcher.launch(
            Intent(
                activity,
                ActivityClassResolver.resolve(
                    "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity"
                )
            ).apply {
                // The extra is added even when query is null.
                putExtra("SomeIntegratedSearchInputIHelper.KEY_QUERY", query)
            }
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
