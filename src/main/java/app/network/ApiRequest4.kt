package app.network

import com.google.gson.annotations.SerializedName

/**
 * The seller's premium home settings as they are saved (SubscriptionApi.postHomeInfo,
 * DomePremiumHomeRepository.updateSetting): premium home on, the introduction, the chosen stats'
 * ids, the chosen keywords' names and the SNS accounts. Guess: the field names, taken from the
 * same settings as PremiumDomeHomeInfo.PremiumHomeInfo reads them.
 */
data class ApiRequest4(
    @SerializedName("isPrHomeEnabled")
    val isPremiumHomeEnabled: Boolean = false,
    @SerializedName("introduction")
    val introduction: String = "",
    @SerializedName("selectedStats")
    val selectedStatIds: List<Long> = emptyList(),
    @SerializedName("selectedKeywords")
    val selectedKeywords: List<String> = emptyList(),
    @SerializedName("socialMediaAccounts")
    val socialMediaAccounts: List<Filter2> = emptyList(),
)
