/*
 * Lays out the coupon list screen as a top bar over a pull-to-refresh area whose body comes from
 * CouponListContent. A blocking alert is added while the state's text flag is checked. State and
 * behaviour all arrive as parameters, each with a default, so the screen keeps only its own scroll
 * state.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun CouponListScreen(
    refreshing: Boolean = false,
    onRefresh: () -> Unit = { },
    uiState: CouponListUiState = CouponListUiState(),
    onBack: () -> Unit = { },
    onRetry: () -> Unit = { },
    onMessage: (String) -> Unit = { },
    onItemClick: () -> Unit = { },
    onAlertConfirm: () -> Unit = {},
    onAlertDismiss: () -> Unit = {},
) {
    // Remembered so the scroll position survives recomposition, including when a refresh delivers
    // a new uiState.
    val state = rememberLazyListState()

    if (uiState.textFlag.checked) {
        AlertSingleButton(
            message = uiState.textFlag.text,
            buttonText = stringResource(id = StringIds.loc_text_3085),
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
            onClick = onAlertConfirm,
            onDismissRequest = onAlertDismiss,
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixTopBar(
            title = stringResource(id = StringIds.loc_order_48),
            onBackClick = onBack,
        )

        SwipeRefresh(
            refreshing = refreshing,
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary04),
            onRefresh = onRefresh,
            content = {
                CouponListContent(
                    listState = state,
                    uiState = uiState,
                    onSubmit = onItemClick,
                    onCodeChange = onMessage,
                    onCouponCountClick = onRetry,
                    onRetry = onRefresh,
                )()
            }
        )
    }
}
