package app.network

interface AgencyApi {
    /**
     * 代理店一覧
     */
    @hoM(asBinder = "api/v1/agency/ag_list")
    suspend fun getAgencyList(
        @hoV(asInterface = "type") type: String,
        @hoV(asInterface = "searchCondition") condition: String,
        @hoV(asInterface = "searchText") query: String,
        @hoV(asInterface = "serviceCountry") serviceCountry: String,
        @hoV(asInterface = "page") page: Long,
        @hoV(asInterface = "perPage") perPage: Long,
    ): ConnectionList

    /**
     * コネクト
     */
    @hoS(asInterface = "api/v1/agency/connect")
    suspend fun connect(@hoF account: SnsAccount): ApiResponse

    /**
     * アンコネクト
     */
    @hoJ(onTransact = "api/v1/agency/connect")
    suspend fun disconnect(): ApiResponse
}
