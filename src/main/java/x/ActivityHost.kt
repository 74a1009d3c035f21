package x

import android.app.Activity
import java.lang.ref.WeakReference

/** The screen registered last (the sign-in screen registers itself), held weakly. */
object ActivityHost {
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun register(activity: Activity) {
        current = WeakReference(activity)
    }

    @JvmStatic
    fun current(): Activity? = current?.get()
}
