/*
 * Shows an image that can be zoomed, filling the height left over, above an optional caption with
 * one line of text and a formatted time. When the image fails to load, its callback sets the
 * remembered flag. The page then shows an error view instead of the zoom view. It keeps showing
 * the error until imageUrl changes, because the flag is remembered per imageUrl and starts again
 * as false.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeZoomImage

@Composable
fun ImageDetailPageCompose(
    imageUrl: String = "",
    time: Long? = null,
    timeFormat: String = "yyyy.MM.dd HH:mm",
    text: String? = null,
) {
    // Failure flag survives recomposition and is reset whenever imageUrl changes, so a new URL
    // is loaded again.
    val imageLoadFail = remember(imageUrl) { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this box all the height the caption column does not take, so the
        // caption keeps its natural height at the bottom and the image centers in the rest.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            if (imageLoadFail.value) {
                ImageDetailError()
            } else {
                // The trailing lambda is the load-failure callback; flipping the flag recomposes
                // this box into the error branch, and nothing here sets it back to false.
                CommonComposeZoomImage(
                    filePath = imageUrl,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                ) {
                    imageLoadFail.value = true
                }
            }
        }
        
        // text, time 중 아무 것도 없으면 레이아웃은 그리지 않음
        if (!(text.isNullOrEmpty() && time == null)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // An empty string counts as absent, exactly like null, matching the outer check so
                // the column never shows with neither line inside.
                if (!text.isNullOrEmpty()) {
                    DravonixText(
                        text = text,
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.primary04,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                if (time != null) {
                    // The time is formatted with timeFormat, which by default yields a pattern
                    // like year.month.day hour:minute in 24-hour form.
                    DravonixText(
                        text = AppUtils.formatDate(time, timeFormat),
                        style = DravonixFont.b4r12,
                        color = DravonixColor.g60
                    )
                }
            }
        }
    }
}
