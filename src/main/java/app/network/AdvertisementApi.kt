package app.network

interface AdvertisementApi {

	/**
	 * The wgIdx path value comes from the parameter bound by hoX.
	 */
	@hoS(asInterface = "api/v1/advertisements/choice_goods_up")
	suspend fun chooseGoodsUp(@hoF request: ChooseGoodsUpRequest): BaseModel

	@hoS(asInterface = "api/v1/goods/{wgIdx}/request_recovery")
	suspend fun requestRecovery(@hoX(asBinder = "wgIdx") wgIdx: Long): BaseModel

}
