/*
 * Returns cold Flows for two advertisement calls, each built from a fresh block holding this
 * repository and the id.
 */
package app.network

import kotlinx.coroutines.flow.flow

class AdvertisementRepository @Inject constructor(
	internal val advertisementApi: AdvertisementApi
) : PriceSource {

    override fun fetchChoiceGoods(wgIdx: Long): Flow<ResultWrapper<BaseModel>> {
        return flow(ResponseEmitter(true, null, this, wgIdx))
    }

	override fun fetchRequestRecovery(wgIdx: Long): Flow<ResultWrapper<BaseModel>> {
		// Unlike ResponseEmitter above, this block takes the id before the repository.
		return flow(ApiResponseCollectorV2(true, null, wgIdx, this))
	}

}
