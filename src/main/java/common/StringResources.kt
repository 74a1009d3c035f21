package common

import app.network.AppUtils

/** String lookups of the store-info sheet, handed on to the app's string helpers. */
object StringResources {
    fun formatPhoneNumber(number: String): String =
        net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber(number)

    fun format(resId: Int, vararg args: Any?): String = AppUtils.getString(resId, *args)

    fun get(resId: Int): String = AppUtils.getString(resId)
}
