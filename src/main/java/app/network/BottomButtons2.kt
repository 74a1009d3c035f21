/*
 * Draws a bottom action bar: a 1dp divider above a padded, tinted row of buttons. Each button in
 * the row gets weight 1f, so when showTempSave is true the two buttons split the width evenly.
 * When it is false, the primary button fills the row alone.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge05
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun BottomButtons(
    text: String,
    modifier: Modifier = Modifier,
    showTempSave: Boolean = true,
    onTempSave: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    Column {
        HorizontalDivider(
            color = DravonixColor.g20,
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp
        )
        // The caller's modifier applies only to this row, not to the divider. The background comes
        // before the padding, so the tint also covers the 16dp and 12dp insets.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(DravonixColor.primary04)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The temporary-save button is shown by default. Its default onTempSave does nothing,
            // so a caller that shows it should also pass a handler.
            if (showTempSave) {
                btnOutlineLarge05(
                    text = "임시저장",
                    onClick = onTempSave,
                    modifier = Modifier.weight(1f)
                )
            }
            btnFilledLarge01(
                text = text,
                onClick = onClick,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
