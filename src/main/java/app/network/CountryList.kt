/*
 * Response body listing countries under "items"; the JSON keys map to differently named fields, so
 * "country" fills countryCode and "countryCode" fills countryTelCode, with every field empty by
 * default.
 */
package app.network

data class CountryList(
    @SerializedName("items") val items: List<Country> = emptyList()
) : ApiResponse2() {
    data class Country(
        @SerializedName("countryName") val countryName: String = "",
        @SerializedName("country") val countryCode: String = "",
        @SerializedName("countryCode") val countryTelCode: String = "",
        @SerializedName("cctld") val cctld: String = ""
    )
}
