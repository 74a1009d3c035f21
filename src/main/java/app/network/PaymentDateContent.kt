/*
 * Shows the payment date from a success state's payment data as one line of text. It passes the
 * same pattern, locale and Seoul zone as KeepBenefitSheet, so both screens format a given instant
 * the same way.
 */
package app.network

import androidx.compose.runtime.Composable

import java.util.Locale
import java.util.TimeZone

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun PaymentDateContent(paymentData: MyMbsUiState.Success.PaymentData) {
    val paymentDate = paymentData.paymentDate
    // "-" when there is no date or it cannot be formatted
    val displayDate = paymentDate?.let {
        formatDate(it.time, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
    } ?: "-"
    DravonixText(
        text = displayDate,
        style = DravonixFont.b1r15,
        color = DravonixColor.g100
    )
}
