/*
 * Draws a fixed-width folder tile: an image badge above a one-line label row with a small round
 * icon. The column and the badge both call the same onClick and are given one remembered
 * interaction source, so presses on either are reported through that single source. The column
 * uses the no-ripple variant, leaving the ripple to the badge. The badge image comes from
 * rememberImageSource and is read by delegation, so the tile recomposes when that state changes.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun FolderManagementComposable(onClick: () -> Unit = {}) {
    // remember keeps one source across recompositions; a fresh source on each pass would drop any
    // press state already in progress.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .width(78.dp)
            .noRippleClickable(interactionSource = interactionSource, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The delegate unwraps the state returned by rememberImageSource, so each read of image
        // tracks its current value.
        val image by rememberImageSource(ImageLoader.Resource(ZzimRes.raw.folder))
        
        // The 3dp padding on each side plus the 72dp size gives 78dp, exactly the column width.
        // clip comes before rippleClickable, so the ripple is drawn inside the 20dp rounded
        // corners.
        BenefitStatusBadge(
            image = image,
            modifier = Modifier
                .padding(3.dp)
                .size(72.dp)
                .clip(RoundedCornerShape(20.dp))
                .rippleClickable(interactionSource = interactionSource, onClick = onClick)
        )

        // Inside the 78dp column, 2dp of padding on each side leaves 74dp. The 18dp icon and the
        // 4dp gap take 22dp of that, so the label gets at most 52dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null description marks the icon as decorative, so accessibility services skip it.
            Image(
                painter = painterResource(CommonRes.drawable.img_mbs_1_filled),
                contentDescription = null,
                modifier = Modifier.size(18.dp).clip(CircleShape),
            )

            // With fill = false, the weight caps the label at the remaining width without
            // stretching it. A short label keeps its own width, and a long one is cut to one line
            // with an ellipsis.
            DravonixText(
                text = stringResource(Res.string.loc_text_2967),
                style = DravonixFont.b3r13,
                modifier = Modifier.weight(weight = 1f, fill = false),
                color = DravonixColor.mbs01,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
