/*
 * Renders a full-width rounded card that stacks a centered title, a dimmed description, an
 * optional caption, an icon and an optional action slot from top to bottom. Whether an action is
 * passed decides both the icon's bottom padding and whether a closing spacer follows.
 */
package app.network

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.shadow

@Composable
internal fun DescriptionCard(
    title: String,
    description: String,
    @DrawableRes icon: Int,
    backgroundColor: Color,
    textColor: Color,
    caption: String? = null,
    action: @Composable (() -> Unit)? = null,
) {
    // The shadow is chained before the background, and its borderRadius of 24.dp differs from the
    // background's 16.dp corner shape.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .shadow(
                color = Color(0x298F97A7),
                blurRadius = 16.dp,
                offsetY = 24.dp,
                borderRadius = 24.dp,
            )
            .background(
                backgroundColor,
                RoundedCornerShape(16.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
            Modifier
                .fillMaxWidth(),
        ) {

            VerticalSpacer(28.dp)
            DravonixText(
                title,
                DravonixFont.sh1sb20,
                color = textColor,
                textAlign = TextAlign.Center,
            )
            VerticalSpacer(12.dp)
            // Description and caption both use the text color at 60% alpha, so opaque white
            // becomes alpha 0x99 (153 of 255).
            DravonixText(
                description,
                DravonixFont.b2r14,
                color = textColor.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
            )

            // nullable caption
            if (caption != null) {
                // No spacer separates the description from the caption, so the caption sits
                // directly under the description text.
                DravonixText(
                    caption,
                    DravonixFont.c1sb10,
                    color = textColor.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                )
            }

            VerticalSpacer(24.dp)
            // The icon has no content description. With an action, its bottom padding is 20.dp and
            // the action is followed by a 28.dp spacer; without one, the padding is 28.dp,
            // matching the 28.dp top spacer.
            Image(
                painterResource(id = icon),
                contentDescription = null,
                Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = if (action != null) 20.dp else 28.dp,
                ),
            )
            if (action != null) {
                // The action is emitted inside the Column, so its content is centered horizontally
                // like the texts.
                action()
                VerticalSpacer(28.dp)
            }
        }
    }
}
