package app.network

enum class ResultType {
    @WireName("success") Success,
    @WireName("fail") Fail,
    /**
     * An empty wire value maps to NONE, which is the default type for SettlementDetail.
     */
    @WireName("") NONE,
}
