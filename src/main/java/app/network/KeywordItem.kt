/*
 * Renders one keyword chip inside a lazy list, picking the keyword by index. A tap passes that
 * keyword to onClick. The clip comes before clickable, so the touch and ripple area has rounded
 * 4dp corners. Clickable comes before padding, so the 6dp inner padding is also tappable. A 6dp
 * horizontal spacer follows each chip, which gives the gap between neighbours in the row.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class KeywordItem(
    private val keywords: List<String>,
    private val onClick: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from items(keywords.size), so it is always within the list.
        val keyword = keywords[index]
        // remember keyed on onClick and keyword reuses the same KeywordClickAction while both stay
        // unchanged, so clickable gets a stable lambda across recompositions.
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(onClick = remember(onClick, keyword) { KeywordClickAction(onClick, keyword) })
                    .padding(6.dp)
        ) {
            DravonixText(
                text = keyword,
                style = DravonixFont.b3r13,
                color = DravonixColor.secondary01
            )
        }
        HorizontalSpacer(6.dp)
    }
}
