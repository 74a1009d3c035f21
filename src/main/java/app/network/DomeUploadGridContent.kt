/*
 * Builds the color selection grid as a LazyGridScope lambda with two sections, favorite colors and
 * recent colors. Each section is a header followed either by its colors or by an empty-state item.
 * The visibility flags and color lists are State values read inside invoke, so the branch taken
 * and the items shown follow their values whenever the grid content is evaluated. Color taps reach
 * viewModel through the item content classes, while onClick goes only to the favorites header.
 */
package app.network

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

internal class DomeUploadGridContent(
    private val onClick: () -> Unit,
    private val showFavorites: State<Boolean>,
    private val favoriteColors: State<List<DomeColor>>,
    private val viewModel: DomeUploadColorSelectionViewModel,
    private val spacing: Float,
    private val showRecentColors: State<Boolean>,
    private val recentColors: State<List<DomeColor>>
): LazyGridScope.() -> Unit {
    override fun invoke(scope: LazyGridScope) {
        with(scope) {
            // 자주 사용하는 색상 헤더
            item(
                span = FullLineSpanProvider(),
                content = FavoriteColorsTitleItem(onClick, showFavorites)
            )

            // 자주 사용하는 색상
            if (showFavorites.value) {
                val colors = favoriteColors.value
                // Favorite cells take their span from ColorGridSpanProvider over the same list;
                // with key null, items are identified by position.
                items(
                    count = colors.size,
                    span = ColorGridSpanProvider(FullWidthGridItemSpan(), colors),
                    key = null,
                    contentType = ColorIndexMapper(FavoriteContentTypeProvider, colors),
                    itemContent = SelectableColorItemContent(colors, viewModel)
                )
            } else {
                item(
                    span = FullLineSpanProviderAlt(),
                    content = ColorSelectionSingletons.emptyFavoriteColors()
                )
            }

            // 최근 사용 색상 헤더
            item(
                span = FullLineSpanScope(),
                content = RecentColorsHeader(spacing)
            )

            // 최근 사용 색상
            if (showRecentColors.value) {
                val colors = recentColors.value
                // A null span leaves each recent color at the grid's default of one cell.
                items(
                    count = colors.size,
                    span = null,
                    key = null,
                    contentType = ColorTypeMapper(NullContentTypeProvider, colors),
                    itemContent = ColorItemContent(colors, viewModel)
                )
            } else {
                item(
                    span = FullLineSpan(),
                    content = ColorSelectionSingletons.emptyRecentColors()
                )
            }
        }
    }
}
