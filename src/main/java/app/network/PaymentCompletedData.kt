package app.network

import java.io.Serializable

/**
 * The payment page's completion data that SinsangPlusPaymentActivity reads from the page's JSON
 * and hands to the buyer's membership completion screen as an extra. That screen
 * (SomeMbsSubscribeCompleteActivity) is absent from the tree and nothing reads a field of it, so
 * it declares none.
 */
class PaymentCompletedData : Serializable
