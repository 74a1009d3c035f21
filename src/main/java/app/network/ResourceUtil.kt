package app.network

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** A string or colour-state-list resource, as the recent input screen reads them. */
object ResourceUtil {
    fun getString(resId: Int): String = AppUtils.getString(resId)

    fun getColorStateList(resId: Int, context: Context): ColorStateList? = ContextCompat.getColorStateList(context, resId)
}
