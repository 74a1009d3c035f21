/*
 * Shows a pill-shaped banner that starts full width, shrinks to a 52dp circle two seconds after it
 * appears, and reopens when the circle is tapped. The public composable owns one visible flag and
 * passes it as expand to two stacked children. The wide banner animates its width and alpha toward
 * that flag. The small circle joins composition only after a delay once the flag turns false.
 * Tapping the wide banner calls the caller's onClick, while tapping the circle only sets the flag
 * back to true, which restarts the two-second collapse.
 */
package app.network

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import kotlinx.coroutines.delay

@Composable
fun FloatingMembershipBannerCompose(
    title: String,
    extra: String,
    suffix: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts true so the banner opens expanded, and it is the only state both children read. Each
    // child copies it into its own local state.
    val visible = remember { mutableStateOf(true) }

    Box(modifier = modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
        BottomBannerExpand(
            expand = visible.value,
            onClick = { onClick() },
            text = title,
            suffix = suffix,
            extra = extra,
            modifier = Modifier.align(Alignment.BottomEnd)
        )
        // Placed after the wide banner in the same Box, so the circle is drawn over the collapsed,
        // transparent wide banner at the same bottom-end spot.
        BottomBannerShrink(
            expand = visible.value,
            onClick = { visible.value = true },
            text = suffix,
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }

    // collapse the banner two seconds after it is shown
    LaunchedEffect(visible.value) {
        // The effect is keyed on the flag, so it restarts on every change. After a tap sets the
        // flag to true, the timer runs again and collapses the banner 2000ms later. When the flag
        // turns false, the relaunch only writes false again.
        delay(2000)
        visible.value = false
    }
}

@Composable
private fun BottomBannerExpand(expand: Boolean, text: String, suffix: String, extra: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val view = LocalView.current
    val density = LocalDensity.current
    // A local copy of expand, set by the effect at the end. It starts true to match the first
    // expand value, so nothing animates on first show.
    val visible = remember { mutableStateOf(true) }

    val alpha = animateFloatAsState(targetValue = if (visible.value) 1f else 0f, animationSpec = tween(500), label = "expand alpha")
    // Expanded, the width is the host view's width in pixels converted to dp. Collapsed, it is
    // 52dp, equal to the height, so the 100 percent corner radius gives a circle. This width and
    // the alpha both run for 500ms.
    val width = animateDpAsState(targetValue = if (visible.value) density.run { view.width.toDp() } else 52.dp, animationSpec = tween(500), label = "expand size")

    Box(
        modifier = modifier
            .width(width.value)
            .height(52.dp)
            .clip(RoundedCornerShape(100))
            .background(DravonixColor.primary05)
            .graphicsLayer { this.alpha = alpha.value }
            .rippleClickable(
                rippleColor = DravonixColor.w10,
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DravonixText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                text = text,
                style = DravonixFont.b2sb14,
                color = DravonixColor.primary04
            )
            HorizontalSpacer(width = 4.dp)
            // Takes the remaining row width through its weight and is cut to one line. Its text is
            // a localized string followed by a space and the suffix.
            DravonixText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp)
                    .weight(1f),
                text = stringResource(id = net.dravonix.ssmarket.R.string.loc_zaijian_2) + " $suffix",
                style = DravonixFont.b2sb14,
                color = DravonixColor.warning,
                maxLines = 1
            )

            // The extra label and its arrow are composed only when extra is non-empty.
            if (extra.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    DravonixText(modifier = Modifier.align(Alignment.CenterVertically), text = extra, style = DravonixFont.b3r13, color = DravonixColor.primary04)
                    Icon(modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically), id = net.dravonix.designsystem.R.drawable.ic_arrow_right, size = 16.dp, tint = DravonixColor.primary04)
                }
            }
        }
    }

    // Relaunches on every change of expand and copies it into the local state that drives both
    // animations.
    LaunchedEffect(key1 = expand) {
        visible.value = expand
    }
}

@Composable
private fun BottomBannerShrink(expand: Boolean, text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Starts false, so the circle is not composed while the banner first shows expanded.
    val visible = remember { mutableStateOf(false) }
    val alpha = animateFloatAsState(targetValue = if (visible.value) 1f else 0f, animationSpec = tween(200), label = "shrink alpha")

    // When hidden, the Box leaves composition at once. So the 200ms alpha is only seen as a
    // fade-in, starting from 0.
    if (visible.value) {
        Box(
            modifier = modifier
                .width(52.dp)
                .height(52.dp)
                .clip(RoundedCornerShape(100))
                .background(DravonixColor.primary05)
                .graphicsLayer { this.alpha = alpha.value }
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            DravonixText(modifier = Modifier.align(Alignment.Center), text = text, style = DravonixFont.b2sb14, color = DravonixColor.warning, textAlign = TextAlign.Center)
        }
    }

    // show the shrunk banner only after the expanded one has had time to collapse
    LaunchedEffect(key1 = expand) {
        // Against the wide banner's 500ms tween, the circle appears 400ms into the collapse and is
        // fully opaque at 600ms. When expand turns true, the circle disappears with no delay.
        if (!expand) delay(400)
        visible.value = !expand
    }
}
