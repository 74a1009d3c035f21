/*
 * Draws one expandable goods header inside a lazy list item. It reads the name, code, description
 * and expansion state from the item, viewed as InventoryActions, and passes them to
 * GoodsContainer. The click handler it passes reaches onClick through ItemPairAction.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GoodsHeaderItem(
    private val item: ListViewType,
    private val onClick: (InventoryActions, Boolean) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the change flags and the composer allow skipping; in that case the
        // whole group is skipped and the previous output stays.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    889970112,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.inventory.component.GoodsListContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GoodsListContainer.kt:100)",
                )
            }
            // The header fills the width, with 8dp above it and 16dp on each side.
            val modifier = Modifier.fillMaxWidth().padding(top = 8.dp).padding(horizontal = 16.dp)
            // Throws ClassCastException if this item is not an InventoryActions, so callers must
            // pass one here.
            val goods = item as InventoryActions
            val name = goods.name
            val code = goods.code
            val description = goods.description
            val isExpanded = goods.isExpanded
            // The handler is built on first composition and rebuilt only when onClick or item
            // changes, so GoodsContainer receives the same instance across recompositions.
            var invalid = composer.changed(onClick)
            invalid = invalid or composer.changed(item)
            var onHeaderClick = composer.rememberedValue()
            if (invalid || onHeaderClick == Composer.Empty) {
                onHeaderClick = ItemPairAction(onClick, item)
                composer.updateRememberedValue(onHeaderClick)
            }
            GoodsContainer(
                name,
                code,
                description,
                isExpanded,
                modifier,
                onHeaderClick as Function0<Unit>,
                composer,
                24576,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
