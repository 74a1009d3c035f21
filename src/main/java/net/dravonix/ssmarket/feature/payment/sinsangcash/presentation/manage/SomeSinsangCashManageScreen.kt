package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.AppUtils
import app.network.CashManageState
import app.network.CashManageTopBar
import net.dravonix.ssmarket.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium01
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium03
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.progress.SimpleRefreshIndicator

/**
 * The buyer's cash manage screen in plain form: the top bar, the balance with its charge and refund
 * buttons (or the load's spinner or error), the countdown of a charge's result, and the menu rows
 * (history, saved points, expiry, transfers, the Kakao channel, FAQ) that the state lists.
 */
@Composable
fun SomeSinsangCashManageScreen(
    state: CashManageState,
    refreshing: Boolean,
    onBackClick: () -> Unit,
    onGuideClick: () -> Unit,
    onChargeClick: () -> Unit,
    onRefundClick: () -> Unit,
    onMenuClick: (Int) -> Unit,
    onRetryClick: () -> Unit,
    onResultClose: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        CashManageTopBar(onBackClick = onBackClick, onGuideClick = onGuideClick)
        when {
            refreshing -> SimpleRefreshIndicator(Modifier.fillMaxWidth().height(210.dp))
            state.hasError -> Column(Modifier.padding(16.dp)) {
                DravonixText(
                    text = state.errorMessage.ifEmpty { stringResource(R.string.loc_text_712) },
                    style = DravonixFont.b2r14,
                )
                btnFilledTonalSemiMedium03(text = stringResource(R.string.loc_text_712), onClick = onRetryClick)
            }
            else -> Column(Modifier.padding(16.dp)) {
                DravonixText(text = stringResource(R.string.loc_text_1115), style = DravonixFont.sh3r16)
                DravonixText(text = AppUtils.formatAmount(state.amount), style = DravonixFont.h1sb32)
                if (state.exchangeRateLabel.isNotEmpty()) {
                    DravonixText(text = state.exchangeRateLabel, style = DravonixFont.b2r14, color = DravonixColor.g80)
                }
                Row(Modifier.padding(top = 20.dp).fillMaxWidth()) {
                    btnFilledTonalSemiMedium01(
                        text = stringResource(R.string.loc_text_2837),
                        onClick = onChargeClick,
                        modifier = Modifier.padding(end = 4.dp).weight(1f).height(40.dp),
                    )
                    btnFilledTonalSemiMedium03(
                        text = stringResource(R.string.loc_jennie_177),
                        onClick = onRefundClick,
                        modifier = Modifier.padding(start = 4.dp).weight(1f).height(40.dp),
                    )
                }
            }
        }
        if (state.isCountingDown) {
            DravonixText(
                text = state.countdownSeconds.toString(),
                style = DravonixFont.b2r14,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onResultClose).padding(16.dp),
            )
        }
        state.labelResIds.forEach { id ->
            DravonixText(
                text = stringResource(id),
                style = DravonixFont.b2r14,
                modifier = Modifier.fillMaxWidth().clickable { onMenuClick(id) }.padding(16.dp),
            )
        }
    }
}
