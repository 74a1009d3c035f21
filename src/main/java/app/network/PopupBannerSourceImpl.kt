package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PopupBannerSourceImpl @Inject constructor(internal val popupApi: PopupApi) : AccountSource {
    /**
     * The flow's body is the collector object, which gets this source.
     */
    override fun popupBanners() = flow(ResponseCollector(false, null, this))

    // The filter arguments are not handed on to the request.
    override fun popupBannersFiltered(
        popupBannerType: String?,
        openPart: String?,
        position: PopupPage?,
    ) = flow(ResponseLoader(false, null, this, null, null, null))

    override fun mains() = flow(ApiCallCollector(false, null, this))
}
