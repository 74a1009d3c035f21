package app.network

import androidx.compose.foundation.lazy.LazyListScope
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Fills a LazyListScope with one title item and then one item for each keyword.
 */
class KeywordSuggestedSection(
    private val keywords: List<String>,
    private val title: String,
    private val onClick: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            DravonixText(
                text = title,
                style = DravonixFont.b3r13,
                color = DravonixColor.secondary01
            )
        }

        // The contentType mapper goes through ToNullMapper, so every keyword item gets a null
        // content type. Keys are null, so items are identified by position.
        scope.items(
            keywords.size,
            key = null,
            contentType = ItemIndexMapper(ToNullMapper, keywords),
            itemContent = KeywordItem(keywords, onClick)
        )
    }
}
