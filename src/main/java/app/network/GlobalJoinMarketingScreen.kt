package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.AgreementItem
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingUiState
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.MarketingItem

/**
 * The global sign-up's marketing-consent step (GlobalJoinMarketingActivity): the terms and marketing channels to tick,
 * and the sheet that confirms the marketing choice before the join is sent; a failed join offers retry and close.
 */
@Composable
fun GlobalJoinMarketingScreen(
    uiState: GlobalJoinMarketingUiState,
    sheetState: BottomSheetState,
    onCountryTermsClick: () -> Unit,
    onTermsCheckedChange: (AgreementItem, Boolean) -> Unit,
    onMarketingCheckedChange: (Boolean) -> Unit,
    onChannelCheckedChange: (MarketingItem, Boolean) -> Unit,
    onAgreeClick: () -> Unit,
    onAgreeAllClick: () -> Unit,
    onSkipClick: () -> Unit,
    onGuideClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onSheetDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNextClick: () -> Unit,
    onDoneClick: () -> Unit,
    onNextStep: () -> Unit,
) {
    BottomSheetLayout(
        state = sheetState,
        sheetContent = {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                MarketingItem.entries.forEach { item ->
                    CheckRow(item.camelCaseKey, item in uiState.marketingItems) { onChannelCheckedChange(item, it) }
                }
                btnFilledLarge01(
                    text = stringResource(R.string.global_join_marketing_confirm),
                    onClick = onConfirmClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.canJoin,
                )
                TextButton(onClick = onSheetDismiss) { Text(stringResource(R.string.global_join_marketing_cancel)) }
            }
        },
    ) {
        Column(Modifier.fillMaxSize()) {
            DravonixTopBar(title = stringResource(R.string.global_join_marketing_title), onBackClick = onBackClick)
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                CheckRow(stringResource(R.string.global_join_marketing_agree_all), uiState.isAllAgreed) { onAgreeAllClick() }
                AgreementItem.entries.forEach { item ->
                    CheckRow(item.camelCaseKey, item in uiState.agreementItems) { onTermsCheckedChange(item, it) }
                }
                CheckRow(stringResource(R.string.global_join_marketing_marketing), uiState.marketingItems.isNotEmpty()) {
                    onMarketingCheckedChange(it)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onCountryTermsClick) { Text(stringResource(R.string.global_join_marketing_terms)) }
                    TextButton(onClick = onPrivacyClick) { Text(stringResource(R.string.global_join_marketing_privacy)) }
                    TextButton(onClick = onPolicyClick) { Text(stringResource(R.string.global_join_marketing_policy)) }
                    TextButton(onClick = onGuideClick) { Text(stringResource(R.string.global_join_marketing_guide)) }
                }
                if (uiState.isJoinFailed) {
                    Text(stringResource(R.string.global_join_marketing_failed))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton(onClick = onRetryClick) { Text(stringResource(R.string.global_join_marketing_retry)) }
                        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.global_join_marketing_close)) }
                    }
                }
                btnFilledLarge01(
                    text = stringResource(R.string.global_join_marketing_agree),
                    onClick = onAgreeClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.canJoin,
                )
                TextButton(onClick = onSkipClick) { Text(stringResource(R.string.global_join_marketing_skip)) }
            }
        }
    }
}

@Composable
private fun CheckRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text)
    }
}
