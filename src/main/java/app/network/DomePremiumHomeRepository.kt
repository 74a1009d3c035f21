package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The premium seller home's settings for the setting screen (DomePremiumHomeSettingViewModel):
 * the seller's own settings (the same call as the seller home tab's PremiumHomeInfoSource), the
 * setting options, the preview's store figures, and the save. Every call returns a cold flow.
 */
class DomePremiumHomeRepository @Inject constructor(internal val source: PremiumHomeInfoSource) {
    fun getPremiumDomeHomeInfo(): Flow<ResultWrapper<PremiumDomeHomeInfo>> = source.imageUrls()

    fun getPremiumDomeHomeSetting(type: DomeHomeSettingType): Flow<ResultWrapper<DefaultSettingData>> =
        networkRequest(false) { source.api.getPremiumHomeSetting(type.name) }

    fun getPreview(): Flow<ResultWrapper<StoreInfo>> = networkRequest(false) { source.api.getPreview() }

    fun updateSetting(
        isPremiumHomeEnabled: Boolean,
        introduction: String,
        statIds: List<Long>,
        keywords: List<String>,
        socialMediaAccounts: List<Filter2>,
    ): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) {
        source.api.postHomeInfo(ApiRequest4(isPremiumHomeEnabled, introduction, statIds, keywords, socialMediaAccounts))
    }
}
