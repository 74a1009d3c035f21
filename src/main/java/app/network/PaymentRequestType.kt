/*
 * Request kinds whose displayName holds a string resource id rather than text; NONE has its own
 * fallback resource.
 */
package app.network

enum class PaymentRequestType(val displayName: Int) {
    PRESEND(ResourceIds.StringIds.loc_ipopayment_1),
    EXCHANGE(ResourceIds.StringIds.loc_ipopayment_4),
    RETURN(ResourceIds.StringIds.loc_ipopayment_2),
    ADD_PAYMENT(ResourceIds.StringIds.loc_ipopayment_3),
    NONE(ResourceIds.StringIds.loc_text_1946)
}
