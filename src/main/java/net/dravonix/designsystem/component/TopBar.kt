package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.topbar.CoreTopBarLayout
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** A screen's top bar: back arrow and title on the left, actions on the right. */
@Composable
fun TopBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    containerColor: Color = DravonixColor.primary04,
    contentColor: Color = DravonixColor.g100,
    actions: @Composable RowScope.() -> Unit = {},
) {
    CoreTopBarLayout(
        brush = SolidColor(containerColor),
        modifier = modifier,
        leadingActions = {
            Icon(id = R.drawable.ic_arrow_left, size = 24.dp, onClick = onBackClick, modifier = Modifier.padding(12.dp), tint = contentColor)
            DravonixText(text = title, style = DravonixFont.sh2sb18, color = contentColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
        },
        trailingActions = {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), content = actions)
        },
    )
}
