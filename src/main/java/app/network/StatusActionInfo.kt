/*
 * Bundles a request type, amount info, a string resource id and display texts, each with a
 * default.
 */
package app.network

class StatusActionInfo(
    val requestType: PaymentRequestType = PaymentRequestType.NONE,
    val amountInfo: AmountInfo = AmountInfo.NONE,

    val textRes: Int = ResourceIds.StringIds.loc_text_1946,

    val title: String = "",
    val subtitle: String = "",
    val message: String = "",
    val buttonText: String = ""
)
