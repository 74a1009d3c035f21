package app.network

interface AgencyApi {
    /**
     * 代理店一覧
     */
    @hoM("api/v1/agency/ag_list")
    suspend fun getAgencyList(
        @hoV("type") type: String,
        @hoV("searchCondition") condition: String,
        @hoV("searchText") query: String,
        @hoV("serviceCountry") serviceCountry: String,
        @hoV("page") page: Long,
        @hoV("perPage") perPage: Long,
    ): ConnectionList

    /**
     * コネクト
     */
    @hoS("api/v1/agency/connect")
    suspend fun connect(@hoF account: SnsAccount): ApiResponse

    /**
     * アンコネクト
     */
    @hoJ("api/v1/agency/connect")
    suspend fun disconnect(): ApiResponse
}
