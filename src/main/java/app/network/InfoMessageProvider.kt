package app.network

import net.dravonix.ssmarket.R

/** The add-to-cart sheet's price breakdown text (no caller tells its words: the string shows its own name). */
object InfoMessageProvider {
    @JvmStatic
    fun message(): String = AppUtils.getString(R.string.add_to_cart_price_breakdown_info)
}
