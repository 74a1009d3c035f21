package app.network

interface AdvertisementApi {

	/**
	 * The wgIdx path value comes from the parameter bound by hoX.
	 */
	@hoS("api/v1/advertisements/choice_goods_up")
	suspend fun chooseGoodsUp(@hoF request: ChooseGoodsUpRequest): BaseModel

	@hoS("api/v1/goods/{wgIdx}/request_recovery")
	suspend fun requestRecovery(@hoX("wgIdx") wgIdx: Long): BaseModel

}
