/*
 * Outcome values whose serialized names Gson maps; NONE is SettlementDetail's default.
 */
package app.network

enum class ResultType {
    @SerializedName("success") Success,
    @SerializedName("fail") Fail,
    @SerializedName("") NONE,
}
