/*
 * Places the content in the common scaffold with a fixed top bar and background. The
 * pull-to-refresh gesture is disabled, but isRefreshing is still passed through. The remembered
 * list state, ui and the click callback go to DomeCreditDetailContent, whose result is invoked on
 * the scaffold's content receiver.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.layout.CommonScaffoldCompose

@Composable
fun DomeCreditDetailScreen(
    ui: DomeCreditDetailUiState,
    isRefreshing: Boolean = false,
    onImageClick: (index: Int) -> Unit = {}
) {
    // The list state is remembered here, above the content, so scroll position persists across
    // recompositions with new ui.
    val listState = rememberLazyListState()
    CommonScaffoldCompose(
        topBar = DomeCreditDetailSingletons.topBarLambda,
        modifier = Modifier
            .fillMaxSize()
            .background(color = DravonixColor.Primary04),
        isRefreshing = isRefreshing,
        isPullRefreshEnabled = false
    ) {
        DomeCreditDetailContent(ui, listState, onImageClick)(this)
    }
}
