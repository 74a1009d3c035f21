package app.network

/**
 * The bank a bank code names (BankApi.getBankInfo, the overseas refund's lookup): the code the
 * refund request sends back as verified, and the bank's address in three lines. The JSON names
 * are a guess (no file gives them).
 */
class BankCodeInfo(
    @SerializedName("content") val payload: Payload = Payload(),
) : ApiResponse2() {
    class Payload(
        @SerializedName("verifiedCode") val verifiedCode: String = "",
        @SerializedName("line1") val line1: String = "",
        @SerializedName("line2") val line2: String = "",
        @SerializedName("line3") val line3: String = "",
    )
}
