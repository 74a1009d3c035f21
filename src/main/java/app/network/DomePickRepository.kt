package app.network

class DomePickRepository @bMe constructor(
    internal val api: DomePickApi
) : DomePickSource {

    /**
     * The false flag and this repository are passed to the collector that performs the call.
     */
    override fun getTop(): bPF<NetworkResult<out DomePickState>> =
        bPH.asInterface(ResponseCollectorV17(false, this))

    override fun getList(
        category: String,
        page: Long
    ): bPF<NetworkResult<out ResultGetSearch>> =
        bPH.asInterface(ResponseHandlingLambda(false, this, category, page, 64L))
}
