/*
 * Draws a bank picker field: a badged caption above a 46 dp bordered, rounded row. The public
 * composable picks the row from name alone. An empty name shows a placeholder prompt; any other
 * name shows the bank's circular icon and the name. Both rows share the same shape, border,
 * trailing arrow and the caller's onClick, so the whole row is the tap target. No state is held
 * here, and what is shown follows only the arguments of each recomposition.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as Res
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.badge
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
fun SelectBankButtonCompose(
	name: String = "",
	iconUrl: String = "",
	onClick: () -> Unit = {},
) {
	// Padding comes before background, so the 16 dp side insets stay outside the coloured area.
	Column(
		modifier = Modifier
			.padding(horizontal = 16.dp)
			.fillMaxWidth()
			.background(color = DravonixColor.primary04),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Row(
			verticalAlignment = Alignment.Top,
		) {
			DravonixText(
				text = stringResource(Res.string.loc_text_2178),
				style = DravonixFont.b2r14,
				color = DravonixColor.g100,
				modifier = Modifier.badge(
					badgeRadius = 2.5.dp,
					offset = DpOffset(x = 6.5.dp, y = 6.5.dp)
				)
			)
			HorizontalSpacer(width = 4.dp)
		}

		VerticalSpacer(height = 4.dp)

		// Only emptiness is tested: a name of " " counts as selected, and iconUrl plays no part,
		// so a name with an empty iconUrl still takes the selected branch.
		if (name.isEmpty()) {
			BankUnselected(onClick)
		} else {
			BankSelected(name, iconUrl, onClick)
		}
	}
}

@Composable
private fun BankUnselected(
	onClick: () -> Unit = {},
) {
	// Clip comes before clickable, so the press indication stays inside the 6 dp rounded corners
	// that the border also follows.
	Row(
		modifier = Modifier
			.height(46.dp)
			.clip(RoundedCornerShape(6.dp))
			.border(1.dp, DravonixColor.g20, RoundedCornerShape(6.dp))
			.clickable(onClick = onClick),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		// weight(1f) gives the prompt all the width the arrow leaves, which pushes the arrow to
		// the row's end.
		DravonixText(
			text = stringResource(Res.string.loc_text_2185),
			style = DravonixFont.b2r14,
			color = DravonixColor.g100,
			modifier = Modifier
				.align(Alignment.CenterVertically)
				.padding(start = 16.dp)
				.weight(1f)
		)
		Icon(
			id = R.drawable.ic_arrow_open,
			size = 16.dp,
			modifier = Modifier
				.align(Alignment.CenterVertically)
				.padding(end = 16.dp)
		)
	}
}

@Composable
private fun BankSelected(
	name: String = "",
	iconUrl: String = "",
	onClick: () -> Unit = {},
) {
	Row(
		modifier = Modifier
			.height(46.dp)
			.clip(RoundedCornerShape(6.dp))
			.border(1.dp, DravonixColor.g20, RoundedCornerShape(6.dp))
			.clickable(onClick = onClick),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		// Padding comes first, so the 16 dp inset lies outside the 28 dp box, and the clip after
		// size makes just that box circular.
		CommonComposeImage(
			filePath = iconUrl,
			modifier = Modifier
				.padding(start = 16.dp)
				.size(28.dp)
				.clip(CircleShape)
				.align(Alignment.CenterVertically)
		)

		// The 16 dp end padding keeps a long name clear of the arrow, while the weight absorbs the
		// leftover width.
		DravonixText(
			text = name,
			style = DravonixFont.b2r14,
			color = DravonixColor.g100,
			modifier = Modifier
				.align(Alignment.CenterVertically)
				.padding(start = 8.dp, end = 16.dp)
				.weight(1f)
		)
		// This is the same trailing arrow as in the unselected row, so both states keep their
		// right edges aligned.
		Icon(
			id = R.drawable.ic_arrow_open,
			size = 16.dp,
			modifier = Modifier
				.align(Alignment.CenterVertically)
				.padding(end = 16.dp)
		)
	}
}
