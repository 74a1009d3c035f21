/*
 * Starts the memo activity through the caller's result launcher, so the result goes to that
 * launcher's registered callback, then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DomeAccountMemoNavigator {

    fun open(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoActivity"
        )

        launcher.launch(Intent(activity, clazz))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
