/*
 * Shows a bottom sheet with a localized title, button text and four localized lines handed to
 * BulletedInfoSheetContent. Its height is capped relative to the window, converting pixels to dp
 * through the current density.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun InventoryInformationBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // Resolved during composition, so the texts follow the current locale resources.
    val items = listOf(
        stringResource(StringIds.loc_jennie_28),
        stringResource(StringIds.loc_jennie_29),
        stringResource(StringIds.loc_jennie_30),
        stringResource(StringIds.loc_jennie_31)
    )
    val density = LocalDensity.current
    // Example: a 2000-pixel container gives 1800 px, and toDp divides by density, so 900 dp at
    // density 2.
    val windowInfo = LocalWindowInfo.current
    // The sheet may take up at most 90% of the window height.
    val maxHeight = with(density) { (windowInfo.containerSize.height * 0.9f).toInt().toDp() }
    // Both the dismiss request and the close click route to onDismiss, so either closing path
    // reaches the same caller handler.
    BottomSheet(
        title = stringResource(StringIds.loc_text_3085),
        onDismissRequest = onDismiss,
        modifier = modifier
            .heightIn(max = maxHeight)
            .background(DravonixColor.primary04),
        onCloseClick = onDismiss,
        buttonContent = stringResource(StringIds.loc_jennie_27)
    ) {
        BulletedInfoSheetContent(items = items)
    }
}
