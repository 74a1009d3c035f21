/*
 * An ApiResponse whose content holds two boolean landing flags, both false unless the serialized
 * data sets them.
 */
package app.network

data class IntroState(
    @SerializedName("content") val content: LandingFlags = LandingFlags()
) : ApiResponse() {

    data class LandingFlags(
        @SerializedName("shouldLandOnStoreHome") val shouldLandOnStoreHome: Boolean = false,
        @SerializedName("shouldShowCustomerPopup") val shouldShowCustomerPopup: Boolean = false
    )
}
