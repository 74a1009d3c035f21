/*
 * Shows the option-price input section: an UploadInputPane on a primary04 background whose body is
 * the option chip list, followed by an 8dp spacer.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun OptionPricePane(
    options: List<ProductOption>,
    extraPrice: Long,
    request: KeyedRequest?,
    onSelect: (Int) -> Unit,
    onReset: () -> Unit
) {
    Column(
        modifier = Modifier.background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The description toggle is enabled only while options is empty, and both its click and
        // the reset action call onReset. The pane's content padding goes straight to the chip
        // list, which forwards delete clicks with the option index to onSelect.
        UploadInputPane(
            title = "옵션별 가격 설정",
            isDescriptionChecked = false,
            isDescriptionEnabled = options.isEmpty(),
            description = "옵션별 가격 선택",
            onDescriptionClick = { onReset() },
            onResetInput = onReset,
            hint = GoodsInputField.OPTION_PRICE,
            request = request,
            content = { paddingValues ->
                OptionPriceChipList(options, extraPrice, onSelect)(paddingValues)
            }
        )
        VerticalSpacer(height = 8.dp)
    }
}
