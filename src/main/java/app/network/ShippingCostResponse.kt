/*
 * Gson model of the shipping cost reply. content holds a rate, per-country rate tables and lines
 * of description text.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin generates a no-arg constructor and any missing JSON keys
 * keep those defaults.
 */
data class ShippingCostResponse(
    @SerializedName("content") val content: ShippingInfo = ShippingInfo()
) : ApiResponse2() {
    data class ShippingInfo(
        @SerializedName("rate") val rate: String = "",
        @SerializedName("countries") val countries: List<CountryRates> = emptyList(),
        @SerializedName("description") val description: List<String> = emptyList()
    ) {
        data class CountryRates(
            @SerializedName("name") val name: String = "",
            @SerializedName("koName") val koName: String = "",
            @SerializedName("rates") val rates: List<ShippingRate> = emptyList()
        ) {
            /**
             * Each cost is kept as a string. weight is -1 when the key is absent.
             */
            data class ShippingRate(
                @SerializedName("cost") val cost: String = "",
                @SerializedName("weight") val weight: Int = -1
            )
        }
    }
}
