/*
 * Works as a LazyListScope builder: invoking it adds one chip per ColorItem2 in list order, each
 * showing the item's label and passing that same item to the callback when tapped.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import net.dravonix.designsystem.component.chipOutlineSquareLarge01

class HistoryCellContent2(
    private val list: List<ColorItem2>,
    private val onClick: (ColorItem2) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list) { item ->
            chipOutlineSquareLarge01(
                onClick = { onClick(item) },
                text = item.label,
            )
        }
    }
}
