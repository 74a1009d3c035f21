/*
 * Renders one list row for a subscription session and picks an expired layout or an active layout
 * from the session's status. Millisecond timestamps are formatted into date strings with the
 * device's default locale before being handed to the chosen composable. A timestamp of zero
 * becomes null instead of a date. The caller's onClick is passed through unchanged to whichever
 * layout is shown.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun LazyItemScope.SubscriptionItemContent(session: ManagementUiState.SessionState, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = DravonixColor.g10)
            .padding(16.dp)
    ) {
        when (session.status) {
            SubscriptionState.SUBSCRIPTION_EXPIRED, SubscriptionState.EXPERIENCE_EXPIRED -> {
                // A zero timestamp means no expiry date is shown
                val expiredDate = if (session.expiredAt != 0L) {
                    // Expired dates use a four-digit year. For example, 1704067200000 prints as
                    // 2024.01.01 in UTC, but the day shown follows the device time zone.
                    SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date().apply { time = session.expiredAt })
                } else {
                    null
                }
                ExpiredSubscriptionContent(
                    session.amount,
                    session.amountType,
                    session.count,
                    session.extraInfo,
                    expiredDate,
                    Modifier.fillMaxWidth(),
                    onClick
                )
            }

            SubscriptionState.ACTIVE, SubscriptionState.EXPERIENCE -> {
                // Unlike the expired branch, these dates use a two-digit year, so 2024-01-01 shows
                // as 24.01.01. The start and end values are each turned into null on their own
                // when zero, so one date can be shown without the other.
                val startDate = if (session.startAt == 0L) {
                    null
                } else {
                    SimpleDateFormat("yy.MM.dd", Locale.getDefault()).format(Date().apply { time = session.startAt })
                }
                val endDate = if (session.endAt == 0L) {
                    null
                } else {
                    SimpleDateFormat("yy.MM.dd", Locale.getDefault()).format(Date().apply { time = session.endAt })
                }
                // The argument order differs from ExpiredSubscriptionContent: onClick comes before
                // the modifier here, and the status is passed along as well.
                ActiveSubscriptionContent(
                    session.status,
                    session.title,
                    startDate,
                    endDate,
                    onClick,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}
