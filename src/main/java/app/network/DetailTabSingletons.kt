/*
 * Holds two fixed lazy-list item bodies, a 20dp vertical gap and a divider, as object properties.
 * Each is therefore created once, and the same instance is reused wherever the list places it.
 * Each wraps its drawing in composableLambdaInstance with a fixed key and tracking off, and skips
 * its body when the changed bits allow.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Suppress("ktlint", "UNCHECKED_CAST")
object DetailTabSingletons {
    /**
     * The lambda captures no values, so a single shared instance serves every use; the result is
     * cast back to the plain Function3 type.
     */
    val spacerItem: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1481600466,
        false,
        { scope: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1481600466,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.component.ComposableSingletons\$DetailTabKt.lambda$-1481600466.<anonymous> (DetailTab.kt:108)",
                    )
                }
                VerticalSpacer(20.dp, null, composer, 6, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
    /**
     * The divider takes its colour from DravonixColor.g10, with 8.dp passed positionally beside
     * it; like the spacer, it ignores the scope.
     */
    val dividerItem: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -2047439781,
        false,
        { scope: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2047439781,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.component.ComposableSingletons\$DetailTabKt.lambda$-2047439781.<anonymous> (DetailTab.kt:140)",
                    )
                }
                HorizontalDivider(DravonixColor.g10, null, 8.dp, 0, composer, 384, 10)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
