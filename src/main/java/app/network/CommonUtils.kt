package app.network

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Outline
import android.provider.Settings
import android.view.View
import android.view.ViewOutlineProvider

/** Shared helpers (only the members their callers use). */
object CommonUtils {
    /** The value [liveData] holds, which its owner always sets. */
    @JvmStatic
    fun <T> requireValue(liveData: androidx.lifecycle.LiveData<T>): T = liveData.value!!

    /** The app's text for [resId]. */
    @JvmStatic
    fun getString(resId: Int): String = net.dravonix.ssmarket.core.utils.essential.common.getString(resId)

    /** The encoded-key entry point: the table that would turn the keys into a method is not held here. */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, id: Int, k1: Int, k2: Int, id2: Int, k3: Int, k4: Int): Any? =
        throw UnsupportedOperationException("CommonUtils.dispatch holds no table to resolve key $id")

    /** Puts [text] on the system clipboard as plain text. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** The width of one of [columns] equal cells across the screen (ValueRegistry.screenWidth). */
    @JvmStatic
    fun widthFor(columns: Int): Int = ValueRegistry.screenWidth / columns

    /** The height of a square cell of that width. */
    @JvmStatic
    fun heightFor(columns: Int): Int = widthFor(columns)

    const val CORNER_ALL = 0
    const val CORNER_TOP = 1
    const val CORNER_BOTTOM = 2

    /** Clips [view] to rounded corners of [radiusDp]: all of them, or only the top or bottom ones. */
    @JvmStatic
    fun setCornerRadius(view: View, type: Int, radiusDp: Int) {
        val radius = AppUtils.dpToPx(radiusDp)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // The unrounded side is pushed out of the view by the radius, so its corners are square.
                val top = if (type == CORNER_BOTTOM) -radius else 0
                val bottom = if (type == CORNER_TOP) v.height + radius else v.height
                outline.setRoundRect(0, top, v.width, bottom, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /** The device's id for this app: Settings.Secure.ANDROID_ID, or "" when the system has none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun idFor(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Whether the system lets this app post notifications (the app's push switch in settings). */
    @JvmStatic
    fun isSystemPushEnabled(context: Context): Boolean =
        androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
}
