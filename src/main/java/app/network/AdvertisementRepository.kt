package app.network

class AdvertisementRepository @Inject constructor(
	internal val advertisementApi: AdvertisementApi
) : PriceSource {

    /**
     * Both methods pass true as the first flag. Note that the recovery request takes wgIdx before
     * this, which is the reverse of the order in the choice request.
     */
    override fun fetchChoiceGoods(wgIdx: Long): bPF<ResultWrapper<BaseModel>> {
        return bPH.asInterface(ResponseEmitter(true, null, this, wgIdx))
    }

	override fun fetchRequestRecovery(wgIdx: Long): bPF<ResultWrapper<BaseModel>> {
		return bPH.asInterface(ApiResponseCollectorV2(true, null, wgIdx, this))
	}

}
