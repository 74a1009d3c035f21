/*
 * EmptyCompose shows the empty-list state through ErrorCase in its NOTICE state. It takes a title
 * from a string resource and spans the full width with 72dp of vertical padding.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.R

@Composable
fun EmptyCompose() {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 72.dp)
    ErrorCase(
        title = stringResource(R.string.loc_text_711),
        modifier = modifier,
        state = ErrorCaseState.NOTICE,
    )
}
