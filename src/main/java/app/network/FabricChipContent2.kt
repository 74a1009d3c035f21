/*
 * Draws one outline chip labelled with a ColorItem2's label and a trailing close icon, for use as
 * an indexed item slot.
 */
package app.network

import androidx.compose.runtime.Composable

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.chipOutlineSquareLarge01

class FabricChipContent2(
    private val onRemove: (ColorItem2) -> Unit
) : @Composable (Int, ColorItem2) -> Unit {
    @Composable
    override fun invoke(
        index: Int,
        item: ColorItem2
    ) {
        chipOutlineSquareLarge01(
            text = item.label,
            onClick = {},
            endDrawableResId = R.drawable.ic_x_s,
            onEndClick = { onRemove(item) },
            isSelected = false
        )
    }
}
