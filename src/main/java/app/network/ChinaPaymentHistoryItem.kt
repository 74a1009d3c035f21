/*
 * Renders one row of a lazy list as a composable lambda that takes the row index and a
 * ListViewType, and reports through its Boolean result whether it drew the row. Payment history
 * entries become a PaymentHistoryItem card. Text notice entries become a centered gray banner
 * built from a string resource. Any other type draws nothing and yields false. Both drawn kinds
 * share 16dp horizontal padding and add a top spacer only when they are not the first row.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// Row content of the payment history list; returns false for rows it does not render.
val ChinaPaymentHistoryItem: @Composable LazyItemScope.(Int, ListViewType) -> Boolean = { index, item ->
    when (item) {
        is PaymentHistoryState.PaymentHistoryItem -> {
            // The padding sits on the wrapping Column, so the spacer and the card share the same
            // 16dp side insets.
            Column(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                ),
            ) {
                // Index 0 gets no spacer so the list starts flush; every later payment row sits
                // 32dp below the row before it.
                if (index != 0) {
                    VerticalSpacer(32.dp)
                }
                // Values are passed straight from the state item with no formatting here, and the
                // card fills the padded width.
                PaymentHistoryItem(
                    status = item.status,
                    paymentDate = item.productName,
                    paymentTime = item.formattedDate,
                    amount = item.amount,
                    currency = item.currency,
                    couponAmount = item.discountAmount,
                    paymentMethod = item.method,
                    modifier = Modifier.fillMaxWidth(),
                    bankName = item.description,
                    accountNumber = item.subtitle,
                )
            }
            // Signals that this row type was handled.
            true
        }

        is TextNoticeItem -> {
            Column(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                ),
            ) {
                // Notice rows use a smaller gap, so a notice at index 3 sits 16dp below the
                // previous row, while a payment row at index 3 would sit 32dp below.
                if (index != 0) {
                    VerticalSpacer(16.dp)
                }
                // The background comes before fillMaxWidth and padding, so the rounded gray box
                // spans the full width and also covers the 8dp vertical padding around the text.
                DravonixText(
                    text = stringResource(R.string.loc_text_696),
                    style = DravonixFont.B4r12,
                    modifier = Modifier
                        .background(
                            color = DravonixColor.G10,
                            shape = RoundedCornerShape(2.dp),
                        )
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    color = DravonixColor.G60,
                    textAlign = TextAlign.Center,
                )
            }
            // Signals that the notice row was handled.
            true
        }

        else -> false
    }
}
