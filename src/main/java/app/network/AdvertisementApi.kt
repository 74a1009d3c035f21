package app.network

import retrofit2.http.POST

interface AdvertisementApi {

	/**
	 * The wgIdx path value comes from the parameter bound by Path.
	 */
	@POST("api/v1/advertisements/choice_goods_up")
	suspend fun chooseGoodsUp(@Body request: ChooseGoodsUpRequest): BaseModel

	@POST("api/v1/goods/{wgIdx}/request_recovery")
	suspend fun requestRecovery(@Path("wgIdx") wgIdx: Long): BaseModel

}
