/*
 * Renders the screenshot grid inside a column. It has four fixed columns with 2dp gaps in both
 * directions. Its height is the column space left after its siblings.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import android.net.Uri

internal class ScreenshotGridContent(
    private val scope: ColumnScope,
    private val uriHolder: UriHolder,
    private val onPhotoClick: (Uri) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier: Modifier
        val arrangement: Arrangement.Vertical
        val arrangement2: Arrangement.Horizontal
        // weight is a ColumnScope extension, so the modifier must be built inside with(scope).
        modifier = with(scope) { Modifier.fillMaxWidth().weight(weight = 1f) }
        arrangement = Arrangement.spacedBy(space = 2.dp)
        arrangement2 = Arrangement.spacedBy(space = 2.dp)
        // Remembering the builder under its inputs keeps the content lambda stable, so the grid is
        // not handed a new one on every recomposition.
        val content = remember(uriHolder, onPhotoClick) { ScreenshotGridBuilder(uriHolder, onPhotoClick) }
        // The cell width is the grid width minus the three gaps, split four ways. For example,
        // 360dp gives (360 - 6) / 4 = 88.5dp per cell.
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = 4),
            modifier = modifier,
            verticalArrangement = arrangement,
            horizontalArrangement = arrangement2,
            content = content,
        )
    }
}
