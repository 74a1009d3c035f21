/*
 * Draws a fixed text loaded from resources in the b2r14 style; the colour is set when the instance
 * is built and the modifier at each call, so one instance can be placed in different layouts.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixFont

class UsageInfoButtonText(
    private val color: Color,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        DravonixText(
            text = stringResource(ResourceIds.StringIds.loc_text_2258),
            style = DravonixFont.b2r14,
            modifier = modifier,
            color = color,
        )
    }
}
