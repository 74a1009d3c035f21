package app.network

import android.app.Activity
import android.content.Intent

/** Screens the buyer main screen opens by intent. */
object AppNavigator {
    /**
     * The sign-in screen; [backDestId] names the screen to return to after signing in, and
     * [clearTask] clears the screens above the sign-in.
     */
    @JvmStatic
    fun createLoginIntent(activity: Activity, backDestId: String, clearTask: Boolean): Intent =
        LoginLauncher2.buildIntent(activity, clearTask, null, false, false, false)
            .putExtra("LoginIHelper.KEY_BACK_DEST_ID", backDestId)

    /** Ends the app's screens and starts the app again (a failed sign-in renewal). */
    @JvmStatic
    fun restart(activity: Activity) = AppRestarter.finishAndRestart(activity) {}
}
