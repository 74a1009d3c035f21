package common

import app.network.AppUtils

/** String lookups of the store-info sheet, handed on to the app's string helpers. */
object StringResources {
    fun formatPhoneNumber(number: String): String =
        net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber(number)

    fun format(resId: Int, vararg args: Any?): String = AppUtils.getString(resId, *args)

    fun get(resId: Int): String = AppUtils.getString(resId)

    fun getString(resId: Int): String = get(resId)

    /** The hidden-dispatch entry of the stock screens: the table that would turn the keys into a text is not held here. */
    fun resolve(vararg keyAndArgs: Any?): Any? =
        throw UnsupportedOperationException("StringResources.resolve holds no table to resolve a call")
}
