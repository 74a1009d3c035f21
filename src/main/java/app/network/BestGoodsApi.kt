package app.network

import app.network.hoF
import app.network.hoJ
import app.network.hoM
import app.network.hoS
import app.network.hoW
import app.network.hoX

/**
 * Suspend endpoints; the annotations supply each relative path, and getItem fills {id} from its
 * argument.
 */
interface BestGoodsApi {
    @hoJ("api/v1/best_goods/{id}")
    suspend fun getItem(@hoX("id") id: Long): ApiResponse2

    // 아이템 정보 가져오기
    @hoM("api/v1/best_goods")
    suspend fun getBestGoods(): BestGoodsList

    // 아이템 등록
    @hoS("api/v1/best_goods")
    suspend fun postBestGoods(@hoF request: WgIndexRequest): IdList

    // 자동 등록
    @hoS("api/v1/best_goods/auto_registration")
    suspend fun autoRegistration(): ApiResponse2

    // 순위 바꾸기, 새로고침
    @hoW("api/v1/best_goods/order")
    suspend fun order(@hoF request: WgIndexRequest): BestGoodsResult
}
