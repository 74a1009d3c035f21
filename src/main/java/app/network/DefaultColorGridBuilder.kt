/*
 * Fills a lazy grid with a full-width info box first, then one cell per entry in items, then a
 * full-width spacer of bottomPadding height. Entries are drawn by type. A ColorItem is a title
 * header spanning two columns, and a ColorGroupItem is a button with a formatted label. A
 * ColorName is an empty Spacer, and any other type draws nothing. Select and long-press callbacks
 * are wrapped per group item before reaching the button. The entry at position 1 of items is the
 * only one routed through the tooltip content.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

internal class DefaultColorGridBuilder(
    private val items: List<ColorNameProvider>,
    private val contentPadding: PaddingValues,
    private val colorModifier: Modifier,
    private val itemModifier: Modifier,
    private val titleHeight: Dp,
    private val onSelect: (ColorNameProvider) -> Unit,
    private val onLongPress: (ColorNameProvider) -> Unit,
    private val showTooltip: Boolean,
    private val bottomPadding: Dp,
) : Function1<LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope) {
        val list = items
        val padding = contentPadding
        val cm = colorModifier
        val im = itemModifier
        val th = titleHeight
        val onSel = onSelect
        val onLong = onLongPress
        val showTt = showTooltip
        val bp = bottomPadding

        // Lazy grid keys must be unique, so this literal key and "bottom_padding" must never equal
        // a key produced by ColorItemKeyMapper.
        scope.item(span = { GridItemSpan(maxLineSpan) }, key = "default_info_box") {
            DefaultColorInfoBox()
        }

        scope.itemsIndexed(
            list,
            key = ColorItemKeyMapper(),
            span = { _, item -> GridItemSpan(if (item is ColorItem) 2 else 1) },
            // One content type per kind of grid entry
            contentType = { _, item ->
                when (item) {
                    is ColorItem -> 0
                    is ColorGroupItem -> 1
                    is ColorName -> 2
                    else -> 3
                }
            },
        ) { index, item ->
            when (item) {
                is ColorItem -> {
                    // The outer box applies contentPadding around the header. The inner box of
                    // titleHeight centres the title vertically within that height.
                    Box(
                        modifier = Modifier.padding(padding),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Box(
                            modifier = Modifier.height(th),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            DravonixText(
                                text = item.title,
                                style = DravonixFont.sh2sb18,
                                color = DravonixColor.G100,
                            )
                        }
                    }
                }

                is ColorGroupItem -> {
                    Box(
                        modifier = cm,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The label is formatted with the DEFAULT style once per key and again
                        // only when item.key changes.
                        val key = remember(item.key) {
                            ColorLabelFormatter.format(ColorLabelFormatter.DEFAULT, item.key)
                        }
                        // Both wrappers are rebuilt only when the item changes, so recompositions
                        // hand the button the same instances.
                        val onClick = remember(item) { ColorSelectAction(onSel, item) }
                        val onLongClick = remember(item) { ColorSelectCallback(onLong, item) }

                        // index counts positions in items, not grid cells, so the two full-width
                        // extras do not shift it. If items starts with a header, the first group
                        // after it takes this branch. If items[1] is a header, no entry gets the
                        // tooltip.
                        if (index == 1) {
                            // BoxWithConstraints passes its measured constraints to the tooltip
                            // content, which also receives showTooltip and the same click handlers
                            // and modifier.
                            BoxWithConstraints(
                                modifier = im,
                                content = ColorTooltipLambda(showTt, key, item, onClick, onLongClick, im),
                            )
                        } else {
                            // The button height comes from the item's size, and a disabled item is
                            // still drawn but with enabled set to false.
                            ColorButton(
                                title = key,
                                subTitle = item.sub,
                                onClick = onClick,
                                onLongPress = onLongClick,
                                modifier = im,
                                height = item.size,
                                enabled = item.enabled,
                            )
                        }
                    }
                }

                is ColorName -> {
                    // ColorName entries take up a one-column cell sized by itemModifier but show
                    // nothing.
                    Spacer(modifier = im)
                }

                else -> {}
            }
        }

        // A trailing full-width spacer adds bottomPadding of empty space below the last line.
        scope.item(key = "bottom_padding", span = { GridItemSpan(maxLineSpan) }) {
            Spacer(Modifier.height(bp))
        }
    }
}
