package app.network

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The payment page's completion data that SinsangPlusPaymentActivity reads from the page's JSON
 * and hands to the buyer's membership completion screen (SubscribeCompleteActivity) as an extra,
 * with the fields its view model (SomeMbsSubscribeCompleteViewModel) reads. The JSON names are those
 * field names and the dates ISO dates: a guess, as no file gives the page's JSON.
 */
data class PaymentCompletedData(
    val startDate: Date? = null,
    val endDate: Date? = null,
    val issueDate: Date? = null,
    val validUntil: Date? = null,
    val price: Long = 0L,
    val orderId: String = "",
    val isAutoPayment: Boolean = false,
    val productName: String = "",
    val isNextMonth: Boolean = false,
    val benefitCodes: List<String> = emptyList(),
) : Serializable

/** The date in [pattern], or an empty text for no date. */
fun Date?.format(pattern: String = "yyyy.MM.dd"): String =
    this?.let { SimpleDateFormat(pattern, Locale.KOREA).format(it) } ?: ""

/** The amount with thousands separators. */
fun Long.formatPrice(): String = AppUtils.formatPrice(this)
