/*
 * Groups a country's name, code and currency with code/name options whose fields default to empty
 * strings.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency

public data class CountryState(
    val name: String,
    val code: String,
    val options: List<CountryOption>,
    val currency: Currency
) {
    public data class CountryOption(
        val code: String = "",
        val name: String = "",
    )
}
