/*
 * Draws the coupon list's failure view as a lazy-list item, choosing between a retryable error
 * case and a plain notice by whether the failure carries a message.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

internal class EmptyStateContent(
	private val uiState: CouponListUiState,
	private val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

	@Composable
	override fun invoke(scope: LazyItemScope) {
		// The cast throws unless the state holds a Status2.Failure, so this content may only be
		// shown in the failure case.
		val failure = uiState.status as Status2.Failure
		// Padding comes before background, so the colour fills only the area inside the 72dp
		// vertical margins.
		val modifier = Modifier
			.padding(vertical = 72.dp)
			.background(DravonixColor.primary04)

		// An empty message falls back to the error code and offers a retry. A non-empty one is
		// shown as a notice with no retry.
		if (failure.message.isEmpty()) {
			DravonixErrorCase(
				type = failure.errorCode,
				modifier = modifier,
				onRefresh = onRetry,
			)
		} else {
			ErrorCase(
				modifier = modifier,
				message = failure.message,
				state = ErrorCaseState.NOTICE,
			)
		}
	}
}
