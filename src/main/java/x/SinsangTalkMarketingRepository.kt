package x

import app.network.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * The chat's marketing-message consent of a retailer (rsIdx) toward a wholesaler (wsIdx): each call
 * emits Loading, then Success or Failure with the server's answer.
 */
interface SinsangTalkMarketingRepository {
    fun getMarketingSetting(wsIdx: Long, rsIdx: Long): Flow<ResultState<MarketingSettingResponse>>

    fun updatePush(rsIdx: Long, wsIdx: Long, agree: Boolean): Flow<ResultState<ApiResponse>>

    fun updateSms(rsIdx: Long, wsIdx: Long, agree: Boolean): Flow<ResultState<ApiResponse>>
}
