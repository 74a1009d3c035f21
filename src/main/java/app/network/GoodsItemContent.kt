/*
 * Renders one goods row of a settlement as a lazy-list item: a 16dp gap, then GoodsTab filled from
 * the item's model and the detail's subtitle, caption, enabled flag and result. The row's click
 * action is built from onItemClick and item. It is stored in the composition so that later
 * recompositions reuse the same instance.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

@Suppress("ktlint", "UNCHECKED_CAST")
class GoodsItemContent(
    private val item: SettlementItem,
    private val detail: SettlementItem.SettlementDetail,
    private val onItemClick: Function1<*, *>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        run {
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2109459252,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.component.goodsItems.<anonymous>.<anonymous>.<anonymous> (DetailTab.kt:159)",
                    )
                }
                VerticalSpacer(16.dp, null, composer, 6, 2)
                // Click action is remembered until the detail changes
                val detailChanged = composer.changed(detail)
                // rememberedValue returns Composer.Empty on first composition, which forces the
                // action to be created once.
                var onClick = composer.rememberedValue()
                // Only a change in detail rebuilds the action; a new item or onItemClick arriving
                // with an equal detail keeps the stored one.
                if (detailChanged || onClick == Composer.Empty) {
                    onClick = ShowItemAction(onItemClick, item)
                    composer.updateRememberedValue(onClick)
                }
                GoodsTab(
                    model = item.model,
                    subtitle = detail.subtitle,
                    caption = detail.caption,
                    enabled = detail.enabled,
                    result = detail.result,
                    onClick = onClick as Function0<Unit>,
                    composer,
                    0,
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
}
