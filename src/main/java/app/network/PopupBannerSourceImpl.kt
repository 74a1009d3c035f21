package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PopupBannerSourceImpl @Inject constructor(internal val popupApi: PopupApi) : AccountSource {
    /**
     * Every popup and banner, without filters.
     */
    override fun getVersion(): Flow<ResultWrapper<VersionResponse>> = networkRequest(false) {
        popupApi.fetchPopupBanners()
    }

    // The filter arguments are not handed on to the request.
    override fun checkVersion(
        appVersion: String?,
        osVersion: String?,
        popupPage: PopupPage?,
    ): Flow<ResultWrapper<VersionResponse>> = networkRequest(false) {
        popupApi.getIntroInfo()
    }

    /**
     * The home (mains) answer: its buildings, popups and banners. A successful answer is prepared
     * (fire) before it is handed on: default menu tabs, full banner urls.
     */
    override fun getHome(): Flow<ResultWrapper<HomeResponse>> = networkRequest(false) {
        popupApi.fetchMains().also { if (it.meta.isSuccess) it.fire() }
    }
}
