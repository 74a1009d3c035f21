package x

import android.app.Activity
import android.app.AlertDialog
import javax.inject.Inject

/** The engineer-mode dialog of the sign-in screen: the app's version, package and server. */
class EngineerDialog @Inject constructor(private val activity: Activity) {
    fun show(onDismiss: () -> Unit) {
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        AlertDialog.Builder(activity)
            .setMessage("${activity.packageName}\n${info.versionName}\n${ServerConfig.webBaseUrl()}")
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
