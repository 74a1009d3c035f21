/*
 * Renders a store trend heading whose localized text embeds the tag with a leading #, drawing that
 * tag span in color G70 while the rest of the text uses G100.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

@Composable
fun TrendByStoreTitle(
    tag: String,
    modifier: Modifier = Modifier
) {
    DravonixText(
        text = buildAnnotatedString {
            append(stringResource(StringIds.loc_trend_13, "#$tag"))
            // addStyle gets the same "#tag" text that was passed as the format argument on the
            // line above.
            addStyle(
                SpanStyle(DravonixColor.G70),
                "#$tag"
            )
        },

        color = DravonixColor.G100,
        style = DravonixFont.sh2sb18,
        modifier = modifier,
    )
}
