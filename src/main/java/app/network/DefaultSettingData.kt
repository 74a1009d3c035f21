package app.network

import com.google.gson.annotations.SerializedName

/**
 * A store's premium home setting (the store id and its chosen setting options), as the premium
 * home setting screen reads it; the default when the upload of a store image answers.
 */
data class DefaultSettingData(
    @SerializedName("settingInfo")
    val settingInfo: SettingInfo = SettingInfo(),
) : ApiResponse2() {
    data class SettingInfo(
        @SerializedName("storeId")
        val storeId: Long = 0L,
        @SerializedName("settingOptions")
        val settingOptions: List<String> = emptyList(),
    )
}
