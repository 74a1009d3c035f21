package x

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.network.ActivityClassResolver

/** Opens the periodic password change that a sign-in may require, for a result. */
object VerificationLauncher {
    @JvmStatic
    fun launch(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val route = "net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeActivity"
        launcher.launch(Intent(activity, ActivityClassResolver.resolve(route)))
    }
}
