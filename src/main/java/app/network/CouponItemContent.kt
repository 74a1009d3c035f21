/*
 * Renders one lazy-list row by looking up the coupon at the given index and drawing it beneath a
 * fixed gap.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

internal class CouponInfoItemContent(
	private val items: List<CouponInfo>,
) : @Composable (LazyItemScope, Int) -> Unit {

	@Composable
	override fun invoke(scope: LazyItemScope, index: Int) {
		// Throws if index falls outside items, so the list's item count must match this list's
		// size.
		val item = items[index]
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			VerticalSpacer(12.dp)

			CouponListItemCompose(
				info = item,
			)
		}
	}
}
