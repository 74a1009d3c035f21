package app.network

/**
 * Defaults on every field let the body parse even when content is absent.
 */
data class StoreStatusResponse(
    @ApiField("content")
    var content: StoreStatus = StoreStatus(),
) : ApiResponse2() {

    data class StoreStatus(
        @ApiField("regiNum")
        var regiNum: String = "",
        @ApiField("operationStatus")
        var operationStatus: OperationStatus = OperationStatus.EMPTY,
    ) {
        enum class OperationStatus {
            @ApiField("normal") NORMAL,
            @ApiField("temporarilyClosed") TEMPORARILY_CLOSED,
            @ApiField("permanentlyClosed") PERMANENTLY_CLOSED,
            @ApiField("notFound") NOT_FOUND,
            /**
             * Blank wire value maps here, and it is also the default, so a missing or empty status
             * field reads as EMPTY, not NORMAL.
             */
            @ApiField("") EMPTY,
        }
    }
}
