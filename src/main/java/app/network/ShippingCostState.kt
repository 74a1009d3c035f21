/*
 * An immutable snapshot of what the shipping cost screen shows. The defaults give an empty screen
 * with no country selected, and its toString lists all five fields in declaration order.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ShippingCostState(
    val title: String = "",
    val countries: ImmutableList<CountryState> = persistentListOf(),
    val selectedCountry: CountryState? = null,
    val deliveryFeeTitle: String = "",
    val notices: ImmutableList<String> = persistentListOf(),
) {
    override fun toString(): String =
        "gGS(asBinder=$title, read=$countries, onTransact=$selectedCountry, " +
            "asInterface=$deliveryFeeTitle, RemoteActionCompatParcelizer=$notices)"
}
