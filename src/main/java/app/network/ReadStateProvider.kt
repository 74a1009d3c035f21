package app.network

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The marketing-consent screen's settings reload (MarketingAgreeViewModel.refreshInitSettings). Its
 * service, MarketingPopupService, is absent; it is taken to be the popup service PopupApi and its one
 * call the popup and settings answer (api/v1/popup_banners) - a guess.
 */
class ReadStateProvider @Inject constructor(
    private val service: PopupApi
) : FlowProvider {
    override fun results(): Flow<ResultWrapper<out ApiResponse2>> = networkRequest(false) {
        service.fetchPopupBanners()
    }
}
