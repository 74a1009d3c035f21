/*
 * Renders one goods style as an outlined square chip that shows the style's localized name.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.chipOutlineSquareLarge01

/**
 * The list index is ignored, the chip is never shown as selected, its body click does nothing, and
 * only the icon click calls onClick.
 */
fun StyleChipItem(onClick: () -> Unit): @Composable (Int, GoodsStyle) -> Unit = { _, style ->
    val title = stringResource(style.nameRes)
    val iconRes = R.drawable.ic_x_s
    chipOutlineSquareLarge01(
        onClick = {},
        text = title,
        iconRes = iconRes,
        onIconClick = onClick,
        selected = false
    )
}
