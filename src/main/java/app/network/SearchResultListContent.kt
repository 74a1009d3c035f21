/*
 * Fills a lazy list with up to two sections. When favorites exist, they give a header, one row per
 * favorite and a closing title. When defaults exist, they give a header and one row per color
 * item. Keys and content types come from index-based function objects over the same lists. Each
 * row renderer receives the callbacks, hint and modifier it needs. Empty lists add nothing, so
 * with both lists empty the lazy list gets no items.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

class SearchResultListContent(
    private val favorites: List<UploadState.SearchColorResult>,
    private val defaults: List<UploadState.ColorItem>,
    private val selectables: List<UploadState.Keyword>,
    private val hint: String,
    private val onFavoriteClick: (UploadState.Keyword) -> Unit,
    private val onDelete: (String) -> Unit,
    private val modifier: Modifier,
    private val onDefaultClick: (UploadState.ColorItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The title item is added only inside this branch, so with no favorites the default
        // section starts directly with its header.
        if (favorites.isNotEmpty()) {
            scope.item(content = SearchResultComposables.favoriteHeader())
            // The count must equal favorites.size, because the key, content type and renderer all
            // index into that same list.
            scope.items(
                count = favorites.size,
                key = FavoriteKeyFunction(FavoriteKeyMapper(), favorites),
                contentType = FavoriteItemFunction(FavoriteContentType, favorites),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    FavoriteContentRenderer(
                        favorites,
                        selectables,
                        hint,
                        onFavoriteClick,
                        onDelete,
                        modifier,
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
            // A fixed string key keeps this single title identified across recompositions.
            scope.item(
                key = "default_search_result_title",
                content = SearchResultComposables.defaultTitle(),
            )
        }
        if (defaults.isNotEmpty()) {
            scope.item(content = SearchResultComposables.defaultHeader())
            // Default rows also receive the favorites list, while favorite rows receive no
            // defaults.
            scope.items(
                count = defaults.size,
                key = DefaultKeyFunction(DefaultKeyMapper(), defaults),
                contentType = DefaultItemFunction(DefaultContentType, defaults),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    DefaultContentRenderer(
                        defaults,
                        selectables,
                        favorites,
                        hint,
                        onDefaultClick,
                        onDelete,
                        modifier,
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }
}
