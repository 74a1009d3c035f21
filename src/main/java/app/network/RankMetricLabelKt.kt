/*
 * Draws a small fixed-size badge for a rank change: a NEW label, a dash for no change, or the
 * absolute value with an arrow icon. Text, colors and icon are each chosen from the same two
 * inputs, and isNew takes precedence over value in all three.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun LabelCompose(
    value: Long = 0L,
    isNew: Boolean = false,
) {
    // The sign is dropped from the text and shown by color and icon instead: value -3 gives "3",
    // value 0 gives "-", and isNew gives "NEW" whatever the value.
    val valueText = if (isNew) {
        "NEW"
    } else {
        when (value) {
            0L -> "-"
            else -> abs(value).toString()
        }
    }
    // Only isNew or a positive value gets the Primary colors; zero and negative values share the
    // grey ones.
    val textColor =
        if (isNew || value > 0L) DravonixColor.Primary01 else DravonixColor.G60
    val bgColor =
        if (isNew || value > 0L) DravonixColor.Primary03 else DravonixColor.G10
    // Negative values use the open arrow and positive ones the close arrow; zero and NEW have no
    // icon, so the text sits alone in the centre.
    val iconRes = if (isNew) null else {
        when {
            value < 0L -> R.drawable.ic_arrow_open_2_filled

            value > 0L -> R.drawable.ic_arrow_close_2_filled

            else -> null
        }
    }

    // Clip and background come before the padding, so the colored rounded box fills the whole
    // 43x20dp area and the padding only insets the icon and text.
    Row(
        modifier = Modifier
            .width(43.dp)
            .height(20.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(bgColor)
            .padding(horizontal = 4.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        if (iconRes != null) {
            Icon(
                id = iconRes,
                size = 12.dp,
                tint = textColor
            )
        }

        DravonixText(
            text = valueText,
            style = DravonixFont.b4r12,
            color = textColor,
            textAlign = TextAlign.Center
        )
    }
}
