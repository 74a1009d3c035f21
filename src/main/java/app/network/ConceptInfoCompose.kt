/*
 * Draws a full-width section on a primary04 background with a header row (one-line title, refresh
 * icon, info link), a bordered 44dp tappable box holding ConceptRolling next to a fixed string,
 * and an 8dp divider below. Every interaction goes out through the three callbacks, and the only
 * state it keeps is an infinite rotation animation. isLoading drives three things at once: the
 * refresh icon spins, refresh taps are ignored and the box's click is disabled. The info link
 * stays clickable whatever isLoading is.
 */
package app.network

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import app.network.ResourceIds2.StringIds
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.textLinkSmall06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so a call with no arguments is valid; it then shows empty texts
 * and the list from ItemVector.empty().
 */
@Composable
fun ConceptInfoCompose(
    title: String = "",
    linkText: String = "",
    isLoading: Boolean = false,
    items: ImmutableList<String> = ItemVector.empty(),
    onRefreshClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
    onCardClick: () -> Unit = {},
) {
    val infiniteTransition = rememberInfiniteTransition(label = "conceptRefresh")
    // The transition keeps running while this composable is in composition, even when isLoading is
    // false. tween(1000) with LinearEasing from 0 to 360 gives one constant-speed turn per second;
    // for example, at 250 ms the value is 90 degrees.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
        ),
        label = "rotation",
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = DravonixColor.primary04,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                    bottom = 20.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives this group all the width left after the link and the 16dp gap,
                // so the link keeps its natural width at the far end.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, fill = false) lets the title shrink to its content but never push
                    // the refresh icon out. A long title is cut to one line with an ellipsis, and
                    // the icon stays right after it.
                    DravonixText(
                        text = title,
                        style = DravonixFont.sh2sb18,
                        modifier = Modifier.weight(1f, fill = false),
                        color = DravonixColor.g100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The onClick guard drops taps while isLoading is true, so onRefreshClick
                    // cannot fire again until loading ends. rotation is read inside the
                    // graphicsLayer block, so each frame updates only the layer and does not
                    // recompose. The icon snaps back to 0 degrees when loading stops.
                    Icon(
                        size = 18.dp,
                        id = R.drawable.ic_refresh_1,
                        onClick = { if (!isLoading) onRefreshClick() },
                        // Spins the refresh icon while loading
                        modifier = Modifier.graphicsLayer { rotationZ = if (isLoading) rotation else 0f },
                        tint = DravonixColor.g70,
                    )
                }
                textLinkSmall06(
                    text = linkText,
                    trailingIcon = R.drawable.ic_info,
                    onClick = onInfoClick,
                )
            }
            VerticalSpacer(height = 16.dp)
            // Modifier order matters here. clip comes before clickable so the press indication
            // stays inside the 6dp corners, and the border is drawn around the full 44dp box.
            // padding comes last, so the 16dp inset applies only to the content while the whole
            // box stays tappable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(enabled = !isLoading, onClick = onCardClick)
                    .border(
                        width = 1.dp,
                        color = DravonixColor.g30,
                        shape = RoundedCornerShape(6.dp),
                    )
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets ConceptRolling take the width left after the trailing text and
                // the 12dp gap.
                ConceptRolling(
                    modifier = Modifier.weight(1f),
                    items = items,
                )
                DravonixText(
                    text = stringResource(StringIds.loc_text_698),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g80,
                )
            }
        }
        // The divider sits in the outer column, outside the 20dp padding, so it spans the full
        // width.
        HorizontalDivider(
            thickness = 8.dp,
            color = DravonixColor.g10,
        )
    }
}
