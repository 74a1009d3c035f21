package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun DetailScreen(
    state: DetailUiState = DetailUiState(),
    refreshing: Boolean = false,
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onCartClick: () -> Unit = {},
    onPurchaseClick: () -> Unit = {},
    onAlertConfirm: () -> Unit = {},
    onReturnClick: () -> Unit = {},
    onIndexSelected: (Int) -> Unit = {},
    onStubClick: () -> Unit = {},
    onDefaultAction: () -> Unit = {},
    onBlankClick: () -> Unit = {}
) {
    // Alert visibility is held locally and handed to the content, which can open it; remember
    // keeps it across recompositions but not across configuration changes.
    val showAlert = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixTopBar(
            title = stringResource(StringIds.loc_claim_81),
            rightContent = DetailTopBarContent(
                state = state,
                onBackClick = onBackClick
            )
        )
        SwipeRefresh(
            refreshing = refreshing,
            modifier = Modifier
                .fillMaxSize()
                .background(color = DravonixColor.primary04),
            isLoading = state.status is Status.Failure,
            onRefresh = onRefresh,
            content = DetailContent(
                state = state,
                onRefresh = onRefresh,
                onReturnClick = onReturnClick,
                onStubClick = onStubClick,
                onIndexSelected = onIndexSelected,
                onCartClick = onCartClick,
                onPurchaseClick = onPurchaseClick,
                showAlert = showAlert,
                onDefaultAction = onDefaultAction,
                onBlankClick = onBlankClick
            )
        )
    }
    // The alert is drawn after the Column so it sits outside the refresh layout. Every dismissal
    // path clears the flag, and only confirm also calls onAlertConfirm, after the flag is cleared.
    if (showAlert.value) {
        Alert(
            content = if (state.claimType == ClaimType.EXCHANGE) stringResource(StringIds.loc_claim_74) else stringResource(StringIds.loc_claim_111),
            buttonContent = stringResource(StringIds.loc_text_2844),
            positiveText = stringResource(StringIds.loc_text_3085),
            onDismiss = { showAlert.value = false },
            onConfirm = {
                showAlert.value = false
                onAlertConfirm()
            },
            onClick = { showAlert.value = false }
        )
    }
}
