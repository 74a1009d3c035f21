/*
 * Shows a bottom action bar: a thin divider stacked above one full-width large filled button whose
 * label comes from a string resource, with enablement and click handling supplied by the caller.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Unit
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun BottomContainer(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClickActionButton: () -> Unit
) {
    // The caller's modifier goes on this Column only; the button builds its own Modifier, so the
    // padding and width below do not follow the caller's modifier.
    Column(
        modifier = modifier,
    ) {
        HorizontalDivider(color = DravonixColor.g30)

        // The button fills the bar's width, inset 16dp at the sides and 8dp above and below.
        btnFilledLarge01(
            text = stringResource(R.string.loc_text_2378),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
            onClick = onClickActionButton,
            enabled = enabled
        )
    }
}
