package app.network

import com.google.gson.annotations.SerializedName

/**
 * The body of a return or exchange application (ReturnApi.submitReturn / submitReturnV2), written
 * from its callers (ReturnApi, ReturnRepository, SomeCsReturnApplyViewModel). Guess: the JSON names
 * follow the fields ReturnResponse.ReturnDetail answers with (osId, type, reasonType, userReason,
 * returnImages); "options" (ogiId, count) is a guess too.
 */
data class ReturnRequest(
    @SerializedName("osId") val osId: Long,
    @SerializedName("type") val type: String,
    @SerializedName("reasonType") val reasonType: String,
    @SerializedName("userReason") val userReason: String,
    @SerializedName("returnImages") val returnImages: List<String>,
    @SerializedName("options") val options: List<Option>,
) {
    data class Option(
        @SerializedName("ogiId") val ogiId: Long,
        @SerializedName("count") val count: Long,
    )
}
