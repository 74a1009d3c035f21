/*
 * Renders a membership summary from values the caller supplies: a heading chosen by status, a
 * rounded card with a value row and a period row, and a full-width button. The section only
 * formats its inputs; it keeps no state. Where data is missing, it shows "-" instead, for an empty
 * value or when either date is null. In both card rows the label takes 30% of the width and the
 * value takes 70%.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun MembershipStatusSection(
    status: MembershipStatus,
    value: String,
    startDate: String?,
    endDate: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The when has no else branch, so it must list every MembershipStatus case. Adding a
        // status means adding a heading here.
        DravonixText(
            text = when (status) {
                MembershipStatus.ACTIVE -> stringResource(R.string.loc_zaijian_4)
                MembershipStatus.EXPERIENCE -> stringResource(R.string.loc_zaijian_1)
                MembershipStatus.SUBSCRIPTION_EXPIRED -> stringResource(R.string.loc_zaijian_47)
                MembershipStatus.EXPERIENCE_EXPIRED -> stringResource(R.string.loc_zaijian_48)
            },
            style = DravonixFont.sh2sb18,
            color = DravonixColor.primary01,
        )
        VerticalSpacer(16.dp)
        // Clip comes before background so the fill follows the 10dp rounded corners. Padding comes
        // last so it insets the rows inside the filled area.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.primary04)
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Value row; highlighted only for an active or trial membership
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(
                    text = stringResource(R.string.loc_zaijian_2),
                    style = DravonixFont.b2r14,
                    modifier = Modifier.weight(0.3f),
                    color = DravonixColor.g70,
                )
                // Examples: an empty value with ACTIVE shows "-" in g50, and a non-empty value
                // with SUBSCRIPTION_EXPIRED shows the value in g50. Only a non-empty value with
                // ACTIVE or EXPERIENCE gets primary01.
                DravonixText(
                    text = value.ifEmpty { "-" },
                    style = DravonixFont.sh3sb16,
                    modifier = Modifier.weight(0.7f),
                    color = if (value.isNotEmpty() && (status == MembershipStatus.ACTIVE || status == MembershipStatus.EXPERIENCE)) {
                        DravonixColor.primary01
                    } else {
                        DravonixColor.g50
                    },
                )
            }
            VerticalSpacer(8.dp)
            // Period row, shown as "start~end"
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(
                    text = stringResource(R.string.loc_zaijian_31),
                    style = DravonixFont.b2r14,
                    modifier = Modifier.weight(0.3f),
                    color = DravonixColor.g70,
                )
                // Both dates must be present to show a range. If startDate is set but endDate is
                // null, the row shows "-" rather than a half-filled range. The date strings are
                // shown as given, with no parsing.
                DravonixText(
                    text = if (startDate != null && endDate != null) "$startDate~$endDate" else "-",
                    style = DravonixFont.sh3sb16,
                    modifier = Modifier.weight(0.7f),
                    color = DravonixColor.g100,
                )
            }
        }
        VerticalSpacer(8.dp)
        // Button label depends on whether the membership is active
        val title = if (status == MembershipStatus.ACTIVE) {
            stringResource(R.string.loc_zaijian_30)
        } else {
            stringResource(R.string.loc_zaijian_49)
        }
        // The same onClick runs for both labels, so the caller must branch on status itself to
        // decide what the press does.
        btnFilledMedium01(
            text = title,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
