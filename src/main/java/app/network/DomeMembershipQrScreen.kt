/*
 * Shows a top bar over a pull-to-refresh area that takes the remaining height and renders
 * QrScreenContent from the given QrState; the screen keeps no state, so callers own refreshing and
 * status.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun DomeMembershipQrScreen(
  state: QrState = QrState(),
  onRefresh: () -> Unit = {},
  onSaveQr: () -> Unit = {}
) {
  Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    DravonixTopBar(
        title = "\uc6b0\ub9ac \ub9e4\uc7a5 QR\ucf54\ub4dc",
    )
    // Pulling is enabled only while status is Status2.Failure; weight(1f) gives this area all the
    // height below the top bar.
    SwipeRefresh(
        refreshing = state.refreshing,
        enabled = state.status is Status2.Failure,
        onRefresh = onRefresh,
        modifier = Modifier.weight(1f)
            .fillMaxWidth()
            .background(DravonixColor.primary04),
    ) {
      // Retry reuses onRefresh, so both paths trigger the same reload.
      QrScreenContent(state = state, onRetry = onRefresh, onClick = onSaveQr)
    }
  }
}
