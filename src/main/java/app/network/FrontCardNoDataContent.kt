package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.IconRotating
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/** Column content of the front card when there is no data: image, loading icon and a centered message. */
fun FrontCardNoDataContent(imageUrl: String, text: String): @Composable ColumnScope.() -> Unit = {
    CommonComposeImage(
        url = imageUrl,
        modifier =
        Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(DravonixColor.G05)
            .padding(10.dp)
    )
    VerticalSpacer(height = 28.dp)
    IconRotating(
        id = R.drawable.ic_loading_filled,
        tint = DravonixColor.G60,
        modifier = Modifier.size(16.dp)
    )
    VerticalSpacer(height = 12.dp)
    DravonixText(
        text = text,
        style = DravonixFont.b4r12,
        color = DravonixColor.G60,
        textAlign = TextAlign.Center
    )
}
