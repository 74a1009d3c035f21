/*
 * Three modes, each pairing a label string resource with the event value "0", "1" or "2".
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.annotation.StringRes

enum class DisplayMode(@StringRes private val nameRes: Int, val eventValue: String) {
    D(R.string.loc_text_764, "0"),
    N(R.string.loc_text_547, "1"),
    B(R.string.loc_text_1138, "2");

    fun text(): String {
        return AppUtils.write(nameRes)
    }
}
