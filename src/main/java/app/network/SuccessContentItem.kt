/*
 * Renders one lazy-list item of payment details taken from a session state. The column has 16dp
 * horizontal padding, 32dp of space above and 16dp below. The expiry date is formatted to text
 * here. Every other field is passed unchanged to PaymentInformation, and onCharge is wired to its
 * use action.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.dravonix.designsystem.component.VerticalSpacer

class SuccessContentItem(
    private val sessionState: BinderHolder.SessionState,
    private val onCharge: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            VerticalSpacer(height = 32.dp)

            // Membership status comes from isActive. A null expDate is how PaymentInformation
            // receives "no date to show".
            PaymentInformation(
                modifier = Modifier.fillMaxWidth(),
                membership = sessionState.isActive,
                // The expiry date is only shown for an active membership with a known date
                expDate = if (sessionState.isActive && sessionState.expDateMillis != 0L) {
                    // A new formatter is built on each recomposition that needs one. It uses the
                    // device's default locale and time zone and produces text such as
                    // year.month.day hour:minute:second, all zero-padded.
                    val format: DateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
                    val date = Date()
                    // Setting time on a fresh Date gives the same instant as constructing the Date
                    // from the epoch milliseconds.
                    date.time = sessionState.expDateMillis
                    format.format(date)
                } else {
                    null
                },
                planName = sessionState.productName,
                payMethod = sessionState.paymentMethod,
                price = sessionState.price,
                couponPrice = sessionState.discount,
                point = sessionState.point,
                onClickUse = onCharge,
                useCouponName = sessionState.couponName,
                memo = sessionState.memo
            )

            // Bottom spacing that matches the item's top gap.
            VerticalSpacer(height = 16.dp)
        }
    }
}
