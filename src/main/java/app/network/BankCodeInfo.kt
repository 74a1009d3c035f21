package app.network

/**
 * The bank a bank code names (BankApi.getBankInfo, the overseas refund's lookup): the code the
 * refund request sends back as verified, and the bank's address in three lines. The JSON names
 * are a guess (no file gives them).
 */
class BankCodeInfo(
    @JsonName("content") val payload: Payload = Payload(),
) : ApiResponse2() {
    class Payload(
        @JsonName("verifiedCode") val verifiedCode: String = "",
        @JsonName("line1") val line1: String = "",
        @JsonName("line2") val line2: String = "",
        @JsonName("line3") val line3: String = "",
    )
}
