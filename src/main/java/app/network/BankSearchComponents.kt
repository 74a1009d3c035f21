/*
 * Composables for the header of a bank search screen: an outlined add button that always shows,
 * followed by a summary of the chosen bank and account number when one is set. TopButton owns the
 * primary04 background and decides whether SelectedBank appears; SelectedBank only lays out an
 * icon beside two lines of text.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * onClick is passed unchanged to the add button; both selection parameters default to null, which
 * means nothing is selected.
 */
@Composable
internal fun TopButton(
    onClick: () -> Unit,
    selectedBankName: String? = null,
    selectedAccountNumber: String? = null,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        btnOutlineMedium05(
            text = stringResource(ResourceIds2.StringIds.loc_jennie_88),
            onClick = onClick,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
            leadingIcon = R.drawable.ic_plus,
        )

        when {
            // The summary shows only when the bank name is non-null and non-empty, and callers
            // must then pass a non-null account number, because the !! below throws otherwise.
            !selectedBankName.isNullOrEmpty() -> {
                SelectedBank(
                    bankName = selectedBankName,
                    accountNumber = selectedAccountNumber!!,
                )
                // The 8dp g10 divider separates the summary from whatever follows, and it appears
                // only together with that summary.
                HorizontalDivider(
                    color = DravonixColor.g10,
                    thickness = 8.dp,
                )
            }
        }
    }
}

@Composable
private fun SelectedBank(
    bankName: String,
    accountNumber: String,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // 아이콘
        Icon(
            R.drawable.ic_accountnumber_bank,
            24.dp,
            Modifier,
        )

        // The 12dp gap plus the weighted text column lets the two text lines take all the row
        // width left after the 24dp icon.
        HorizontalSpacer(12.dp)

        // 텍스트 영역
        Column(modifier = Modifier.weight(1f)) {
            // 은행명
            DravonixText(text = bankName, style = DravonixFont.b1r15,color = DravonixColor.g100)

            VerticalSpacer(2.dp)

            // 계좌번호
            DravonixText(text = accountNumber, style = DravonixFont.b3r13,color = DravonixColor.g80)
        }
    }
}
