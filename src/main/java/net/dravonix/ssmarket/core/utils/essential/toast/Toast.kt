package net.dravonix.ssmarket.core.utils.essential.toast

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.annotation.StringRes

/**
 * The app's one toast: showing a new message cancels the one on screen. [init] must run first
 * (SSMUtil.init does it at start).
 */
object Toast {
    private lateinit var context: Context
    private var toast: android.widget.Toast? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** Shows [message]; [isLong] keeps it on screen longer. */
    @JvmStatic
    @JvmOverloads
    fun customToastShow(message: String?, isLong: Boolean = false) {
        cancel()
        val duration = if (isLong) android.widget.Toast.LENGTH_LONG else android.widget.Toast.LENGTH_SHORT
        toast = android.widget.Toast.makeText(context, message.orEmpty(), duration).also { it.show() }
    }

    @JvmStatic
    @JvmOverloads
    fun customToastShow(@StringRes resId: Int, isLong: Boolean = false) {
        customToastShow(context.getString(resId), isLong)
    }

    /** A string resource id (Int) or any other value, shown by its text. */
    @JvmStatic
    fun customToastShowAny(message: Any) {
        if (message is Int) customToastShow(message) else customToastShow(message.toString())
    }

    /** A toast for debuggable builds only. */
    @JvmStatic
    fun d(@StringRes resId: Int) {
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) customToastShow(resId)
    }

    @JvmStatic
    fun cancel() {
        toast?.cancel()
        toast = null
    }
}

fun customToastShow(message: String?, isLong: Boolean = false) = Toast.customToastShow(message, isLong)

fun customToastShow(@StringRes resId: Int, isLong: Boolean = false) = Toast.customToastShow(resId, isLong)
