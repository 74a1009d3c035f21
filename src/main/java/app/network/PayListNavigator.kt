/*
 * Launches the pay list screen through a launcher the caller supplies, so the caller gets its
 * result back, and sends the direct and expanded flags as boolean extras.
 */
package app.network

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object PayListNavigator {
    @JvmStatic
    fun open(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        isDirect: Boolean,
        isExpanded: Boolean
    ) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity"
        ))
            .putExtra("INTENT_IS_DIRECT", isDirect)
            .putExtra("INTENT_IS_EXPANDED", isExpanded)
        // Launching through the launcher instead of startActivity sends the screen's result back
        // to the callback that the caller registered.
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
