/*
 * Renders a centered empty-state header for a chat screen: a circular 72dp image with a gray store
 * placeholder, an optional badge over its corner, then the title and a fixed two-line greeting
 * that embeds the given name. It holds no state, so its output depends only on the four
 * parameters.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ChatEmptyCompose(
    imageUrl: String,
    title: String,
    name: String,
    showBadge: Boolean,
) {
    // Padding is applied after fillMaxWidth, so the children get the full width minus 64dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box stacks its children, so the badge drawn second sits on top of the image. The Box
        // sizes to the 72dp image, so BottomEnd aligns the badge to the image's corner.
        Box {
            // 상점 이미지
            DravonixPlaceholderImage(
                imageUrl = imageUrl,
                shape = CircleShape,
                placeholderState = PlaceholderState.STORE,
                placeholderColorState = PlaceholderColorState.GRAY,
                modifier = Modifier.size(72.dp),
            )

            if (showBadge) {
                // Modifier order matters here: clip before background paints a circular primary04
                // disk, and padding after background insets the icon, leaving 24 - 2×2 = 20dp for
                // it.
                Image(
                    painter = painterResource(id = R.drawable.img_mbs_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.BottomEnd)
                        .clip(CircleShape)
                        .background(DravonixColor.primary04)
                        .padding(2.dp),
                )
            }
        }

        VerticalSpacer(12.dp)

        DravonixText(
            text = title,
            style = DravonixFont.b1sb15,
            color = DravonixColor.primary05,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(8.dp)
        // The name is inserted unchanged. An empty name leaves only the surrounding spaces.
        DravonixText(
            text = "안녕하세요! $name 사장님\n어떤 문의가 있으신가요?",
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
        )
    }
}
