/*
 * Lays out the style selection section on the primary04 background, with an upload input pane
 * above an 8 dp spacer.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun StylePaneLayout(
    styles: List<GoodsStyle>,
    request: KeyedRequest?,
    onSelect: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        Modifier
            .background(DravonixColor.primary04)
    ) {
        // A flag for whether styles is empty goes in as the third positional argument, and both
        // the pane's own click lambda and the direct onSelect reference lead to onSelect.
        UploadInputPane(
            stringResource(id = UploadResources.StringIds.style_select_without_duplicate),
            false,
            styles.isEmpty(),
            "스타일 선택",
            { onSelect() },
            onSelect,
            GoodsInputField.STYLE,
            request,
            StylePaneContent(styles, onClose)
        )
        VerticalSpacer(8.dp)
    }
}
