/*
 * Draws the cart icon with a count badge, and previews it for several counts. CartIcon24 turns the
 * count into a badge modifier, chains it after the caller's modifier, and passes the result to
 * Icon24 along with the cart drawable, color and click handler.
 */
package net.dravonix.designsystem.util.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.badge
import net.dravonix.designsystem.component.Icon24
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun CartIcon24(
    count: Int,
    modifier: Modifier = Modifier,
    color: Color = DravonixColor.primary05,
    onClick: () -> Unit,
) {
    // Both badge forms use this same offset.
    val offset = DpOffset(x = (-3).dp, y = 4.dp)
    Icon24(
        imageId = R.drawable.ic_cart,
        modifier = modifier.then(
            when {
                // Counts above 99 collapse to a fixed label, so 150 shows "99+".
                count > 99 -> Modifier.badge("99+", offset)
                // Checked after the 99 case, so 1 to 99 show the number; zero or negative counts
                // add no badge.
                count > 0 -> Modifier.badge(count, offset)
                else -> Modifier
            }
        ),
        color = color,
        onClick = onClick,
    )
}

@Composable
private fun Preview(
    @PreviewParameter(CountPreviewProvider::class) count: Int
) {
    // Each provided count renders centred in a 48dp box with a no-op click.
    Box(modifier = Modifier.size(48.dp)) {
        CartIcon24(
            count = count,
            modifier = Modifier.align(Alignment.Center),
            onClick = {},
        )
    }
}
