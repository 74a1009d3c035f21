/*
 * Wraps DravonixTopBar with a fixed title and full width, forwarding back taps to onBack and
 * extending whatever modifier the caller supplies.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun TopAppBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    DravonixTopBar(
        title = "옵션별 품절\u30fb입고 설정",
        onBackClick = onBack,
        modifier = modifier.fillMaxWidth()
    )
}
