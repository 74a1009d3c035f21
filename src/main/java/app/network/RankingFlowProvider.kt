package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [ContentSource]를 구현하는 어댑터.
 * [RankingSource]를 기반으로 랭킹 응답을 [Flow]로 내보냅니다.
 *
 * @property source 데이터를 가져오는 [RankingSource].
 */
class RankingFlowProvider @Inject constructor(
    private val source: RankingSource
) : ContentSource {

    /**
     * [ContentSource] 메서드 구현 — 데이터 스트림을 반환.
     *
     * @return [ResultWrapper]로 감싼 [ErrorResponse]를 내보내는 [Flow].
     */
    override fun load(): Flow<ResultWrapper<ErrorResponse>> {
        // The flow is cold, so each collection runs a new ResponseLoader against this provider;
        // nothing runs until collected, and results are not shared between collectors.
        return flow(ResponseLoader(false, this))
    }
}
