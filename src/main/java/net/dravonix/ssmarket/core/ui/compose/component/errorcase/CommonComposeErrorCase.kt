/*
 * Picks one of two design-system ErrorCase layouts from an integer type, filling the texts from
 * localized string resources.
 */
package net.dravonix.ssmarket.core.ui.compose.component.errorcase

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ResourceIds
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

@Composable
fun DravonixErrorCase(
	type: Int,
	modifier: Modifier = Modifier,
	onRefresh: () -> Unit,
) {
	// type 1 shows an error with a refresh action, any other type a plain notice
	if (type == 1) {
		// Only this branch hands onRefresh to onClick, so the callback can never fire for any
		// other type.
		ErrorCase(
			title = stringResource(ResourceIds.StringIds.loc_text_712),
			description = stringResource(ResourceIds.StringIds.loc_text_2407),
			state= ErrorCaseState.REFRESH,
			onClick = onRefresh,
			modifier = modifier
		)
	} else {
		// This notice passes only a title, with no description and no click action.
		ErrorCase(
			title = stringResource(ResourceIds.StringIds.loc_text_1898),
			state= ErrorCaseState.NOTICE,
			modifier = modifier
		)
	}
}
