/*
 * Renders the account-registration screen as a function of a Composer and change flags, so it can
 * be passed wherever such content is expected. A column stacks a top bar, a refresh area that
 * holds the form, and a bottom bar with the register button. The form callbacks go to the inner
 * lambda, while onRegister and onDismiss stay with this screen's button and error alert. The alert
 * is shown whenever the state carries an error message.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

internal class AccountAddScreenContent(
    private val state: AddAccountState,
    private val onDismiss: () -> Unit,
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val onBankSelected: (String) -> Unit,
    private val onAccountNumberChanged: (String) -> Unit,
    private val onBirthDateChanged: (String) -> Unit,
    private val onRegister: () -> Unit,
) : Function2<Composer, Int, Unit> {
    // A composable lambda runs as a (Composer, Int) function once compiled.
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Passes composer and changed straight to content, so the wrapped lambda does its own
     * recomposition tracking.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .focusCleanerOnTab()
                    .background(DravonixColor.primary04),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DravonixTopBar(
                title = "계좌 등록",
            )

            // Pull-to-refresh is turned off with enabled = false, so onRefresh only reaches the
            // inner lambda, while isRefreshing is still passed as the refreshing state. weight(1f)
            // gives this area all the height left after the top bar and the bottom bar.
            SwipeRefresh(
                refreshing = isRefreshing,
                modifier = Modifier.weight(1f),
                enabled = false,
                content =
                    rememberComposableLambda(
                        1666129651,
                        true,
                        DomeAccountAddScreenLambda(
                            state,
                            onRefresh,
                            onBankSelected,
                            onAccountNumberChanged,
                            onBirthDateChanged,
                        ),
                    ) as @Composable () -> Unit,
            )

            // The bottom bar is outside the refresh area, so the register button stays below the
            // form.
            Column(
                modifier = Modifier.fillMaxWidth().background(DravonixColor.primary04),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(color = DravonixColor.g30, thickness = 1.dp)

                // The button is enabled only when all four text fields are non-empty. For example,
                // if the account number, bank and birth date are filled but holderName is empty,
                // it stays disabled; banks and sheetType play no part.
                btnFilledLarge01(
                    text = stringResource(ResourceIds2.StringIds.loc_text_419),
                    onClick = onRegister,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                    enabled =
                        state.accountNumber.isNotEmpty() && state.holderName.isNotEmpty() &&
                            state.bankName.isNotEmpty() &&
                            state.birthDate.isNotEmpty(),
                )
            }
        }

        // The alert is drawn after the column, so it overlays the screen. Both dismissing it and
        // tapping its button call onDismiss, and it stays until a state with an empty errorMessage
        // arrives.
        if (state.errorMessage.isNotEmpty()) {
            AlertSingleButton(
                title = "계좌 등록 실패",
                message = state.errorMessage,
                buttonText = stringResource(ResourceIds2.StringIds.loc_text_3085),
                onDismissRequest = onDismiss,
                onClick = onDismiss,
            )
        }
    }
}
