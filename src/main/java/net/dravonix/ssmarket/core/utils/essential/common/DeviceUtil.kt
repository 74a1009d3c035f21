package net.dravonix.ssmarket.core.utils.essential.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import net.dravonix.ssmarket.core.utils.essential.SSMUtil

/** Sizes of the display in pixels. */
object DeviceUtil {
    @JvmStatic
    val WIDTH_PIXEL: Int get() = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    val HEIGHT_PIXEL: Int get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    val NAVI_BAR_HEIGHT: Int get() = dimen("navigation_bar_height")

    @JvmStatic
    val STATUS_BAR_HEIGHT: Int get() = dimen("status_bar_height")

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun dimen(name: String): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getRealWidth(): Int = realMetrics(SSMUtil.context).widthPixels

    @JvmStatic
    fun getRealHeight(): Int = realMetrics(SSMUtil.context).heightPixels

    @Suppress("DEPRECATION")
    private fun realMetrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}
