/*
 * Draws the grid header for the recently selected colors section: a top spacer whose height the
 * caller supplies, a full-width 48 dp row with the section title centered vertically, and a 4 dp
 * gap beneath.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class RecentColorsHeader(
    private val spacing: Dp,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        // A fixed key gives the header a stable identity within the composition.
        key("recent_colors_title") {
            Column {
                // Spacing comes from the constructor, so callers control the gap above the title.
                Spacer(Modifier.height(spacing))
                Row(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SectionTitle("최근 선택한 색상")
                }
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
