/*
 * Renders the goods section heading as a lazy-list item. It passes the captured title, enabled
 * flag and click callback straight to Title.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ktlint")
class GoodsItemsSectionContent(
    private val title: String,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        run {
            // Nothing is remembered here, so the onClick given at construction reaches Title
            // unchanged on every execution; the scope is never read.
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        57355012,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.component.goodsItems.<anonymous> (DetailTab.kt:144)",
                    )
                }
                Title(title, enabled, onClick, composer, 0, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
