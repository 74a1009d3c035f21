/*
 * Draws a full-width bordered box holding a row with either a text value or a grey localized
 * placeholder, followed by a 16dp right-arrow icon. ArrowRowContent is itself a `@Composable () ->
 * Unit`, so an instance can be passed wherever such a slot is expected, and Compose calls invoke
 * to draw it.
 */
package x

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The text is fixed when the instance is built, so showing a different value needs a new instance.
 */
class ArrowRowContent(
    private val text: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Border and background come before padding, so they cover the whole box while the 14dp
        // inset moves only the row inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(BorderStroke(1.dp, DravonixColor.g20), shape = RoundedCornerShape(4.dp))
                .background(color = DravonixColor.primary04)
                .padding(horizontal = 14.dp, vertical = 14.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only an exactly empty string shows the placeholder; a blank value such as " " is
                // drawn as text.
                if (text.isEmpty()) {
                    // Placeholder text while no value is set
                    DravonixText(
                        stringResource(LocalizationIds.StringIds.loc_text_365),
                        DravonixFont.b1r15,
                        Modifier.weight(1f),
                        DravonixColor.g60
                    )
                } else {
                    // Unlike the placeholder call, this one also passes TextOverflow.Ellipsis and
                    // 1. Both texts use weight(1f), which gives them the row's leftover width and
                    // keeps the arrow at the end.
                    DravonixText(
                        text,
                        DravonixFont.b1r15,
                        Modifier.weight(1f),
                        DravonixColor.g100,
                        TextOverflow.Ellipsis,
                        1
                    )
                }
                // A null contentDescription marks the arrow as decorative, so accessibility
                // services skip it.
                Image(
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                    painter = painterResource(AppResources.Drawables.ic_arrow_right_16_ver01),
                    contentDescription = null
                )
            }
        }
    }
}
