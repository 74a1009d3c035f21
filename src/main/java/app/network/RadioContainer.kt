/*
 * Draws a titled column of radio rows, one for each item, and reports the tapped item through
 * onClick. Each row's full-width Box and its RadioButton share one interaction source and one
 * bound callback. A tap on either one sends the same item, and the press state stays in step
 * between the two.
 */
package app.network

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * Each item's label() and isSelected() set the row's text and checked state, so the caller owns
 * the selection.
 */
@Composable
fun RadioContainer(title: String, items: ImmutableList<out FilterItem>, modifier: Modifier = Modifier, onClick: (FilterItem) -> Unit) {
	Column(
		modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The title sits 20dp above the list. Rows are spaced 16dp apart.
		DravonixText(text = title, style = DravonixFont.sh3sb16, color = DravonixColor.g100)
		VerticalSpacer(height = 20.dp)

		Column(
			verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start
		) {
			items.forEach {
				// This remember has no key, so the source stays with the row's position in the
				// loop, not with the item.
				val source = remember { MutableInteractionSource() }
				// Keyed on the item, so a different item at this position gets a new bound
				// callback.
				val onClick2 = remember(it) { BoundCallbackAction(onClick, it) }
				// The Box takes clicks across the full width without a ripple. The button clips to
				// 4dp corners before rippleClickable, so its ripple is rounded. Its end padding
				// comes after the clickable, so it stays inside the tap area.
				Box(
					modifier = Modifier.fillMaxWidth().noRippleClickable(interactionSource = source, onClick = onClick2),
					contentAlignment = Alignment.TopStart
				) {
					// The whole row handles the click; the radio button's own callback does nothing
					RadioButton(
						text = it.label(),
						checked = it.isSelected(),
						onClick = remember { NoopAction() },
						modifier = Modifier.clip(RoundedCornerShape(4.dp)).rippleClickable(interactionSource = source, onClick = onClick2).padding(end = 4.dp),
					)
				}
			}
		}
	}
}
