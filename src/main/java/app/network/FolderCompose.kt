/*
 * Draws a full-width folder row: a rounded inner card holding an optional circular icon, a
 * one-line title and edit and delete icons, followed by a caller-supplied trailing slot. The
 * hideActions flag removes the card's icons and the trailing slot together. The shadow flag adds
 * the fixed DropShadowConfig shadow behind the outer row. Icon clicks go straight to onEdit and
 * onDelete, and the composable keeps no state besides the remembered shadow config.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so a bare call renders an empty, shadowless card with edit and
 * delete icons whose clicks do nothing and no trailing content.
 */
@Composable
fun FolderCompose(
    title: String = "",
    showIcon: Boolean = false,
    hideActions: Boolean = false,
    shadow: Boolean = false,
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {},
    trailing: @Composable () -> Unit = {}
) {
    // The optional shadow comes before background and padding, so it follows the row's full
    // bounds; the card and the trailing slot are kept 16dp apart.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (shadow) Modifier.dropShadow(RectangleShape, remember { DropShadowConfig() }) else Modifier)
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the card all the width the trailing slot leaves over, and its height
        // stays fixed at 68dp however long the title is.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(68.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.g05)
                .padding(start = 16.dp, end = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (showIcon) {
                Image(
                    painter = painterResource(ResourceIds33.IconResources.ic_users_b),
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                )
                HorizontalSpacer(8.dp)
            }
            // weight(1f) gives the title only the space left by the icon and the action icons, so
            // a long title is cut to one ellipsized line instead of pushing the icons out.
            DravonixText(
                text = title,
                style = DravonixFont.b2sb14,
                modifier = Modifier.weight(1f),
                color = DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The spacers sit inside this branch, so with actions hidden the title runs right up
            // to the card's 24dp end padding.
            if (!hideActions) {
                HorizontalSpacer(12.dp)
                Icon(
                    id = R.drawable.ic_pen,
                    size = (18).dp,
                    onClick = onEdit,
                    tint = DravonixColor.primary05
                )
                HorizontalSpacer(24.dp)
                Icon(
                    id = R.drawable.ic_x_s,
                    size = (18).dp,
                    onClick = onDelete,
                    tint = DravonixColor.primary05
                )
            }
        }
        // The trailing content is dropped together with the icons, so hideActions removes
        // everything to the right of the title.
        if (!hideActions) {
            trailing()
        }
    }
}
