package x

import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/**
 * A runtime-permission check built with [Builder]: request() tells the listener whether the app
 * holds every asked permission. It asks the system only for the current grant state (no
 * activity here to show the system prompt); the caller shows its own guidance when one is denied.
 */
class PermissionRequest private constructor(
    private val listener: PermissionListener?,
    private val permissions: Array<String>,
) {
    fun request() {
        val context = AppContextProvider.getContext()
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) listener?.onGranted() else listener?.onDenied(denied)
    }

    class Builder {
        var listener: PermissionListener? = null
        var permissions: Array<String> = emptyArray()

        fun build(): PermissionRequest = PermissionRequest(listener, permissions)

        fun request() = build().request()
    }
}
