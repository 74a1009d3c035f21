package app.network

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The marketing-consent screen's settings reload (MarketingAgreeViewModel.refreshInitSettings). Its
 * service, MarketingPopupService, is absent; it is taken to be the popup service PopupApi and its call
 * markAllAsRead the popup and settings answer (api/v1/popup_banners) - a guess. That name tells of a write
 * (popups marked read), but no popup read call is built, and NoticeApi's read_all would mark the
 * member's notices, not popups, so the reload the caller's name tells of is kept.
 */
class ReadStateProvider @Inject constructor(
    private val service: PopupApi
) : FlowProvider {
    override fun results(): Flow<ResultWrapper<out ApiResponse2>> = networkRequest(false) {
        service.fetchPopupBanners()
    }
}
