/*
 * Draws a 32 dp tall clickable row with an info icon, a 4 dp gap and a localized text, all tinted
 * g100, and calls onClick when the row is tapped. The class takes the Function2<Composer, Int>
 * shape of a composable lambda. invoke checks the change bits and either runs the stored content
 * or skips to its group end. A run is wrapped in trace events when tracing is on.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.network

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

class ClickableInfoRow(
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * Modifier order matters: offset moves the row 16 dp right without changing its measured size.
     * clip comes before rippleClickable, so what that modifier draws is cut to the 4 dp corners.
     * Padding after the clickable keeps the 16 dp sides inside the tappable area.
     */
    private val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .height(32.dp)
                .offset(x = 16.dp)
                .clip(shape = RoundedCornerShape(4.dp))
                .rippleClickable {
                    onClick.invoke()
                }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Icon(id = R.drawable.ic_info, tint = DravonixColor.g100, size = 16.dp)

                HorizontalSpacer(width = 4.dp)

                DravonixText(
                    text = stringResource(id = ResourceIds2.StringResource.loc_text_2258),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100
                )
            }
        )
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ) : Unit {
        // Only bits 0 and 1 count here: changed = 2 lets the composer skip, while 3 (force bit
        // set) or 0 runs the body.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -465954293,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeLensAlbumScreen.kt:106)"
                )
            }
            // Runs the composable body with the composer handed to this function
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
