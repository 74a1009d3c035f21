/*
 * Draws a bottom bar: a g30-colored divider above one filled button. The button's label comes from
 * a string resource, a right-arrow icon follows the text, and a tap only calls onClick.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun BottomContainer(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(modifier = modifier) {
        HorizontalDivider(color = DravonixColor.g30)
        // The button, not the column, carries the 16dp side and 8dp vertical padding, so the
        // divider still spans the full width.
        btnFilledLarge01(
            text = stringResource(id = StringIds.loc_jennie_13),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            trailingIcon = R.drawable.ic_arrow_right,
        )
    }
}
