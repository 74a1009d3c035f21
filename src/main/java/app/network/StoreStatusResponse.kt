/*
 * Carries one store's status reply: content holds the regiNum and its operation status, each with
 * a default when the field is absent.
 */
package app.network

data class StoreStatusResponse(
    @SerializedName("content")
    var content: StoreStatus = StoreStatus(),
) : ApiResponse2() {

    data class StoreStatus(
        @SerializedName("regiNum")
        var regiNum: String = "",
        @SerializedName("operationStatus")
        var operationStatus: OperationStatus = OperationStatus.EMPTY,
    ) {
        enum class OperationStatus {
            @SerializedName("normal") NORMAL,
            @SerializedName("temporarilyClosed") TEMPORARILY_CLOSED,
            @SerializedName("permanentlyClosed") PERMANENTLY_CLOSED,
            @SerializedName("notFound") NOT_FOUND,
            /**
             * An empty status string maps to EMPTY, which is also the default when operationStatus
             * is missing.
             */
            @SerializedName("") EMPTY,
        }
    }
}
