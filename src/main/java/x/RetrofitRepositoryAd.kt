package x

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.GET
import retrofit2.http.Query

/** The goods detail's ad calls, over the ad service (paths chosen beside composer/v1's other ad paths). */
interface RetrofitServiceAd {
    /** The search-listing ad shown under a goods detail, for that goods. */
    @GET("composer/v1/search-listing/goods-detail")
    suspend fun getSomeGoodsDetailSearchListingAD(@Query("wgIdx") wgIdx: Long): GoodsDetailSearchAdResponse

    /** The brand ad shown under a goods detail, for that goods. */
    @GET("composer/v1/banner-brand/goods-detail")
    suspend fun getBrandAd(@Query("wgIdx") wgIdx: Long): BrandAdResponse
}

/** Loading, then the answer: Success when its meta says "ok", else Failure (a failed call answers an empty one). */
class RetrofitRepositoryAd @Inject constructor(private val service: RetrofitServiceAd) {
    fun fetchSomeGoodsDetailSearchListingAD(wgIdx: Long): Flow<ResultState<GoodsDetailSearchAdResponse>> = flow {
        emit(ResultState.Loading)
        val answer = try {
            service.getSomeGoodsDetailSearchListingAD(wgIdx)
        } catch (e: Exception) {
            GoodsDetailSearchAdResponse()
        }
        emit(if (answer.meta.resultCode == "ok") ResultState.Success(answer) else ResultState.Failure(answer))
    }

    fun requestBrandAd(wgIdx: Long): Flow<ResultState<BrandAdResponse>> = flow {
        emit(ResultState.Loading)
        val answer = try {
            service.getBrandAd(wgIdx)
        } catch (e: Exception) {
            BrandAdResponse()
        }
        emit(if (answer.meta.resultCode == "ok") ResultState.Success(answer) else ResultState.Failure(answer))
    }
}
