/*
 * Draws a full-width 42dp clickable banner made of an info icon, a 4dp gap and a question-style
 * label, with the icon and text in the same secondary color. A tap anywhere on the row goes to
 * onClick, which defaults to doing nothing.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TopCompose(
    onClick: () -> Unit = {}
) {
    // clickable comes after height and background, so the whole 42dp tinted area is the touch
    // target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .background(DravonixColor.secondary03)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the icon has the 16dp start padding, and the text follows the spacer directly, so
        // this modifier sets the row's left inset.
        Icon(
            id = R.drawable.ic_info_filled,
            size = 16.dp,
            modifier = Modifier.padding(start = 16.dp),
            tint = DravonixColor.secondary01
        )

        HorizontalSpacer(width = 4.dp)

        DravonixText(
            text = "주문닷컴이 무엇인가요?",
            style = DravonixFont.b3sb13,
            color = DravonixColor.secondary01
        )
    }
}
