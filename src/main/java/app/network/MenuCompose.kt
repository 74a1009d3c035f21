/*
 * Three stateless composables draw the parts of a menu list: a group heading, a tappable item row
 * and a divider. Each takes its inputs as parameters and uses only design-system fonts and colors,
 * so callers can stack them in any order inside a column.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun MenuGroupTitleCompose(title: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(start = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Box aligns content to the top start, but this align override centers the title
        // vertically in the 32dp height.
        DravonixText(
            modifier = Modifier.align(Alignment.CenterStart),
            text = title,
            style = DravonixFont.B3r13,
            color = DravonixColor.G70,
        )
    }
}

@Composable
fun MenuItemCompose(
    title: String,
    description: String = "",
    descriptionColor: Color = DravonixColor.Primary01,
    click: () -> Unit,
    isNew: Boolean = false,
) {
    // clickable comes before padding, so the whole 52dp row, padding included, reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable(onClick = click)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.B1r15,
            color = DravonixColor.G100,
        )
        // A non-empty description takes precedence over the new badge, so description "On" with
        // isNew true shows only the text.
        if (description.isNotEmpty()) {
            // weight(1f) lets the description fill the width left after the title, and End
            // alignment pushes it to the row's far edge.
            DravonixText(
                modifier = Modifier.weight(1f),
                text = description,
                style = DravonixFont.B3r13,
                color = descriptionColor,
                textAlign = TextAlign.End,
            )
        } else if (isNew) {
            // Puts a 4dp gap between the title and the 16dp badge icon.
            HorizontalSpacer(width = 4.dp)
            Icon(id = R.drawable.ic_new_m, size = 16.dp)
        }
    }
}

@Composable
fun MenuDividerCompose() {
    // The line is inset 16dp on both sides, and 12dp above and below gives the divider 26dp of
    // total height.
    HorizontalDivider(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 12.dp,
        ),
        color = DravonixColor.G100,
        thickness = 2.dp,
    )
}
