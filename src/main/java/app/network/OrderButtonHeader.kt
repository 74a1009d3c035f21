/*
 * Draws a full-width header with rounded top corners: an arrow image that calls onClick without a
 * ripple and, only when showLink is true, an underlined text link that calls onLinkClick. Both
 * callbacks default to doing nothing, so a caller may pass only showLink.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

@Composable
fun OrderButtonHeader(
    showLink: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLinkClick: () -> Unit = {}
) {
    // Clip comes before background so the fill is cut to the 20dp top corners; with the order
    // swapped, the background would paint square corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arrow centers itself with align, while the Column keeps every other child at the
        // start edge.
        Image(
            painter = painterResource(id = DrawableIds.ic_price_arrow_close),
            contentDescription = "header",
            modifier = Modifier
                .padding(top = 16.dp)
                .width(30.dp)
                .height(12.dp)
                .align(alignment = Alignment.CenterHorizontally)
                .noRippleClickable(onClick = onClick)
        )

        // When showLink is false, only the arrow is drawn and no bottom gap is added.
        if (showLink) {
            // Padding comes before clickable, so the 16dp start inset is not part of the tappable
            // area and only the text itself responds.
            DravonixText(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable(onClick = onLinkClick),
                text = stringResource(id = StringIds.loc_text_3314),
                style = DravonixFont.b2r14.copy(textDecoration = TextDecoration.Underline),
                color = DravonixColor.g80
            )

            // This 4dp gap below the link exists only together with the link.
            VerticalSpacer(height = 4.dp)
        }
    }
}
