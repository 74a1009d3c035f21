/*
 * Renders a pill-shaped clickable button that shows the prefix at once and, 600 ms after first
 * composition, animates in the count with an arrow. A single remembered flag drives this:
 * LaunchedEffect sets it once, and AnimatedVisibility animates FreeSearchCountContent in.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun FreeSearchCountButton(
    prefix: String,
    countText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Starts false, so the first frame shows only the prefix; remember keeps it true across
    // recompositions, so a new countText updates in place without replaying the reveal.
    var showCount by remember { mutableStateOf(false) }

    // Padding comes after the click modifier, so the 20 dp sides are tappable;
    // RoundedCornerShape(100) is a percentage, so the ends are fully round at 46 dp high.
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(100))
            .background(DravonixColor.mbs01)
            .rippleClickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = prefix,
            style = DravonixFont.b2sb14,
            color = DravonixColor.mbs02,
        )
        // Both the fade and the width change last 400 ms, so the count is fully shown about 1000
        // ms after first composition (600 + 400).
        AnimatedVisibility(
            visible = showCount,
            enter = fadeIn(tween(400)) + expandHorizontally(tween(400)),
            exit = fadeOut(tween(400)) + shrinkHorizontally(tween(400)),
        ) {
            FreeSearchCountContent(text = countText)
        }
    }

    // Reveal the count part shortly after the button first appears
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the button enters composition.
        delay(600)
        showCount = true
    }
}
