/*
 * Holds every argument of a GoodsItemCompose3 call and, when invoked with a Composer and an Int,
 * calls GoodsItemCompose3 again with them, so the same call can be replayed later.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class GoodsItemCompose3Lambda3(
    val scope: RowScope,
    val name: String,
    val store: String,
    val price: Long,
    val label: String,
    val onClick: () -> Unit,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changed and changed1 are fixed when the object is built and passed through as they are; only
     * composer and changed2 change from one invoke to the next.
     */
    override fun invoke(
        composer: Composer,
        changed2: Int
    ) {
        GoodsItemCompose3(
            scope = scope,
            name = name,
            store = store,
            price = price,
            label = label,
            onClick = onClick,
            changed = changed,
            changed1 = changed1,
            composer = composer,
            changed2 = changed2
        )
    }

}
