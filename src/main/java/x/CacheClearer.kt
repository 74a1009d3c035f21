package x

import android.app.Activity

/** Clears the app's cache: runs [onClear] on it, empties the cache folder and closes the app's screens. */
object CacheClearer {
    @JvmStatic
    fun clear(activity: Activity, onClear: () -> Unit) {
        onClear()
        activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        activity.finishAffinity()
    }
}
