/*
 * Lays out the cash management screen as a full-size column on the Primary04 background, built as
 * a composable function object that keeps its callbacks and state as fields. The sections come in
 * a fixed top-to-bottom order: amount, cash screens, an 8dp divider, history, footer, then bottom
 * spacing. The state supplies the history items and footer texts, and the callbacks are passed to
 * the sections unchanged.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

class MainContentBody(
    private val onResetAmount: () -> Unit,
    private val onDismissSheet: () -> Unit,
    private val refreshing: Boolean,
    private val state: CashManageState,
    private val onRetry: () -> Unit,
    private val onRefund: () -> Unit,
    private val onClose: () -> Unit,
    private val onAmountChange: (Int) -> Unit,
    private val onCharge: () -> Unit,
    private val onShowInfo: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize().background(DravonixColor.Primary04),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            amountSection(onResetAmount, onDismissSheet)
            sinsangCashScreens(refreshing, state, onRetry, onRefund, onClose)
            HorizontalDivider(
                color = DravonixColor.G10,
                thickness = 8.dp
            )
            // A weight of 1 gives the history section the height left after the other children, so
            // the footer and spacer stay at the bottom of the full-size column.
            historySection(
                Modifier.weight(1.0f),
                state.historyItems,
                onAmountChange
            )
            footerSection(
                state.footerTitle,
                state.footerSubtitle,
                onCharge,
                onShowInfo
            )
            VerticalSpacer(24.dp)
        }
    }
}
