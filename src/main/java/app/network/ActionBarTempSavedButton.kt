/*
 * Draws a 32dp-tall, pill-shaped clickable row with a pen icon followed by a label built from a
 * fixed prefix and the given number. For example, number 3 gives "임시 3".
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ActionBarTempSavedButton(
    onClick: () -> Unit,
    number: Int,
    modifier: Modifier = Modifier,
) {
    // Keyed on number, so the stored label is rebuilt when number changes and reused across
    // recompositions while it stays the same.
    val id: MutableState<String> = remember(number) { mutableStateOf("임시 $number") }

    // Clip comes before clickable and background, so the ripple and fill stay inside the pill.
    // RoundedCornerShape(100) is 100 percent, which corner clamping caps at half the 32dp height,
    // giving round 16dp ends. Padding comes last, so it insets only the content while the whole
    // pill stays clickable.
    Row(
        modifier = modifier
            .height(32.dp)
            .clip(RoundedCornerShape(100))
            .clickable(onClick = onClick)
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            id = R.drawable.ic_pen,
            size = 16.dp,
        )

        DravonixText(
            text = id.value,
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
        )
    }
}
