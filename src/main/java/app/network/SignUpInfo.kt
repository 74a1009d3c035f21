package app.network

import com.google.gson.annotations.SerializedName

/**
 * A request to be told when joining opens in a country (CountryJoinApi.requestJoinAvailable): the country code,
 * the contact and the chosen join source. The JSON names are a guess: no file gives them.
 */
data class SignUpInfo(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("contact") val contact: String,
    @SerializedName("joinSource") val joinSource: String,
)
