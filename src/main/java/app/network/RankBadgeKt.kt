/*
 * Shows a clickable badge that cycles through the items every three seconds. Each new entry slides
 * up from below while the old one slides out above. A click reports the entry currently on screen,
 * and an empty list renders nothing.
 */
package app.network

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixFont
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.singleClickable

@Composable
fun RankBadge(
    items: ImmutableList<NameCount> = ItemVector.EMPTY,
    onClick: (NameCount) -> Unit = {},
) {
    if (items.isEmpty()) return
    val size = items.size
    // Keyed on size, so a list of a different length restarts at index 0, while a new list of the
    // same length keeps the current index.
    val wdIndex = remember(size) { mutableIntStateOf(0) }
    // Rotates to the next badge every 3 seconds while the effect is active.
    LaunchedEffect(size) {
        if (!isActive) return@LaunchedEffect
        // The first switch comes only after a full three seconds, not immediately.
        delay(3000)
        while (true) {
            // The index wraps with modulo. For three items it runs 0, 1, 2, 0.
            wdIndex.intValue = (wdIndex.intValue + 1) % items.size
            if (!isActive) return@LaunchedEffect
            delay(3000)
        }
    }
    // The shown item also keys the click lambda, so a click always passes the badge that is
    // visible at that moment.
    val nc = items[wdIndex.intValue]
    val easing = CubicBezierEasing(0.3f, 0.1f, 0.1f, 0.95f)
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The animation runs whenever the item changes. The incoming badge enters from one full
        // height below and the outgoing one leaves one full height above, each over 300 ms with
        // the shared easing.
        AnimatedContent(
            targetState = nc,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .singleClickable(onClick = remember(onClick, nc) { { onClick(nc) } })
                .background(DravonixColor.primary05)
                .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            transitionSpec = {
                slideInVertically(tween(300, easing = easing)) { it } togetherWith
                    slideOutVertically(tween(300, easing = easing)) { -it }
            },
        ) { badge ->
            DravonixText(text = "${badge.name} ${badge.count}", style = DravonixFont.b4r12)
        }
    }
}
