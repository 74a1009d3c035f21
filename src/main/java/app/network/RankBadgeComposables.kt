/*
 * Draws a rank badge inside an AnimatedContentScope: a trophy icon followed by a one-line label
 * built from a TaskListener's name and rank. The icon and the label use the same primary color.
 */
package app.network

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object RankBadgeComposables {

    /**
     * This is a stored lambda with an AnimatedContentScope receiver, so it can be passed straight
     * to AnimatedContent as its content block, with the current TaskListener as the argument.
     */
    val RankBadge: @Composable AnimatedContentScope.(TaskListener) -> Unit = { item ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(R.drawable.ic_trophy_filled, 16.dp, tint = DravonixColor.primary04)
            // A single space joins name and rank. maxLines = 1 stops a long name from wrapping
            // inside the row.
            DravonixText(
                "${item.name} ${item.rank}",
                DravonixFont.b3sb13,
                color = DravonixColor.primary04,
                maxLines = 1,
            )
        }
    }
}
