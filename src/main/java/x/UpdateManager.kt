package x

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The in-app update service (Play Core's AppUpdateManager in the store build). That library is
 * not part of this build, so requestUpdateInfo() fails, saying so, and the intro goes on with its
 * own version check; completeUpdate() has no downloaded update to install.
 */
class UpdateManager(private val context: Context) {
    fun requestUpdateInfo(): Task<UpdateInfo> =
        Tasks.forException(UnsupportedOperationException("no in-app update service for ${context.packageName} in this build"))

    fun completeUpdate(): Task<Void> =
        Tasks.forException(IllegalStateException("no downloaded update to install"))
}

/** Makes the [UpdateManager] for a context: `UpdateManagerFactory.from(context).create()`. */
class UpdateManagerFactory private constructor(private val context: Context) {
    fun create(): UpdateManager = UpdateManager(context.applicationContext ?: context)

    companion object {
        @JvmStatic
        fun from(context: Context): UpdateManagerFactory = UpdateManagerFactory(context)
    }
}
