package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * One recent keyword of the search input's default page, called in compiled form (explicit
 * composer, changed and default masks) by its list's item content: the chip of
 * RecentSearchKeywordChip, tapped to search [text] and closed to remove it. A null [modifier] (bit 1
 * of [defaults]) is the default one.
 */
fun RecentSearchKeyword(
    modifier: Modifier?,
    text: String,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        RecentSearchKeywordChip(modifier = modifier ?: Modifier, text = text, onClick = onClick, onRemove = onRemove)
    }
    // The masks describe this call's own parameters, so the chip's group is entered with none set.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
