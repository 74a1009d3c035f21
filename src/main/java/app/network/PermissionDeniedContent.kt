/*
 * Returns grid-item content rather than drawing anything itself. The returned @Composable lambda
 * runs inside the grid item, so non-composable code such as GalleryGridContent.invoke can call
 * this function. The lambda shows a full-width, notice-style error case with three strings, 72dp
 * below the item above, and its button calls onRetry.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

fun PermissionDeniedContent(
    onRetry: () -> Unit
): @Composable LazyGridItemScope.() -> Unit = {
    ErrorCase(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 72.dp),
        primaryContent = stringResource(StringIds.loc_sinsanglens_9),
        secondaryContent = stringResource(StringIds.loc_sinsanglens_10),
        buttonContent = stringResource(StringIds.loc_sinsanglens_11),
        state = ErrorCaseState.NOTICE,
        onClick = onRetry
    )
}
