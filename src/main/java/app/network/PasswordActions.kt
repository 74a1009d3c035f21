/*
 * Shows a 1dp divider followed by a full-width row with two equally wide large buttons, an
 * outlined one then a filled one, each passing its click to the matching callback. Both callbacks
 * default to doing nothing, so leaving one out gives a button with no effect.
 */
package app.network

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun PasswordActionButtons(
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {},
) {
    // The divider and the row are emitted as siblings, so where they sit relative to each other
    // depends on the caller's layout.
    HorizontalDivider(
        color = DravonixColor.G30,
        thickness = 1.dp
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use weight(1f), so they split the width left after padding and spacer
        // evenly: a 360dp row minus 32dp padding and 8dp spacer gives each 160dp.
        btnOutlineLarge01(
            text = stringResource(id = StringIds.loc_pw_03),
            onClick = onFirstAction,
            modifier = Modifier.weight(1f)
        )

        HorizontalSpacer(
            width = 8.dp
        )

        btnFilledLarge01(
            text = stringResource(id = StringIds.loc_text_1159),
            onClick = onSecondAction,
            modifier = Modifier.weight(1f)
        )
    }
}
