/*
 * Builds the composable content for a constrained box: a color button wrapped in a favorites hint
 * tooltip, shown while isStarColorOpen is true. The button gets its color value, name and code
 * from the item.
 */
package app.network

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip

/**
 * Position example: a maxWidth of 300 gives halfWidth 150, offsetX 190 and popupPos 150 - 20 - 190
 * = -60.
 */
internal fun ColorTooltipLambda(
	isStarColorOpen: Boolean,
	colorViewGroupHeightDp: String,
	item: ColorNameProvider,
	onColorSelected: () -> Unit,
	onLongClick: () -> Unit,
	modifier: Modifier,
): @Composable BoxWithConstraintsScope.() -> Unit = {
	val halfWidth = maxWidth.value.toInt() / 2
	val offsetX = halfWidth + 40
	Tooltip(
		isTooltipOpen = isStarColorOpen,
		tooltipContent = "즐겨찾기(☆)를 클릭하면\n즐겨찾는 색상에 등록돼요",
		hasArrow = true,
		popupPos = halfWidth - 20 + -offsetX,
		popupOffset = IntOffset(x = offsetX, y = 6),
		content = {
			ColorButton(
				text = colorViewGroupHeightDp,
				colorValue = (item as ColorGroupItem).colorValue,
				onClick = onColorSelected,
				onLongClick = onLongClick,
				modifier = modifier,
				colorName = item.colorName,
				colorRgb = item.colorCode
			)
		}
	)
}
