package net.dravonix.designsystem.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.noRippleClickable

/** A 36 by 20 switch; a tap asks onCheckedChange for the other value. */
@Composable
fun SwitchSmall(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = CoreSwitch(checked, onCheckedChange, modifier, enabled, width = 36.dp, height = 20.dp)

/** A 48 by 28 switch. */
@Composable
fun SwitchLarge(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = CoreSwitch(checked, onCheckedChange, modifier, enabled, width = 48.dp, height = 28.dp)

@Composable
private fun CoreSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    width: Dp,
    height: Dp,
) {
    val thumb = height - 4.dp
    val offset by animateDpAsState(if (checked) width - height else 0.dp, label = "switch")
    Box(
        modifier = modifier
            .size(width, height)
            .clip(CircleShape)
            .background(
                when {
                    !enabled -> DravonixColor.g20
                    checked -> DravonixColor.primary01
                    else -> DravonixColor.g30
                }
            )
            .noRippleClickable(enabled = enabled) { onCheckedChange(!checked) }
            .padding(2.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            Modifier
                .offset(x = offset)
                .size(thumb)
                .clip(CircleShape)
                .background(DravonixColor.primary04)
        )
    }
}
