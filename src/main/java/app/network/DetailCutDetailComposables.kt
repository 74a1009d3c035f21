package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// Item content lambdas of the detail cut detail list.
object DetailCutDetailComposables {
    /**
     * Each lambda keeps a fixed key, so the composer treats it as the same group across
     * recompositions. Changing the key discards the remembered state under it.
     */
    val verticalSpacerLambda: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(1421008439, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1421008439, changed, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.ComposableSingletons\$DetailCutDetailScreenKt.lambda\$1421008439.<anonymous> (DetailCutDetailScreen.kt:49)")
            }
            // Flag 6 marks the height as static. Mask 2 leaves the modifier at its default, which
            // is why null is passed.
            VerticalSpacer(Dp(4.0f), null, composer, 6, 2)
            // The top section follows the 4 dp gap, so it sits just below the list's first edge.
            TopComponent(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the prior output of this group as it stands. Every other branch must
            // stay paired with it.
            composer.skipToGroupEnd()
        }
    } as Function3<LazyItemScope, Composer, Int, Unit>
    val goodsTitleLambda: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1731411246, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1731411246, changed, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.ComposableSingletons\$DetailCutDetailScreenKt.lambda\$-1731411246.<anonymous> (DetailCutDetailScreen.kt:56)")
            }
            // The 24 dp gap separates the goods title from the section above. The same height is
            // used before the mid title, so keep the two in step.
            VerticalSpacer(Dp(24.0f), null, composer, 6, 2)
            // Flag 384 marks the modifier argument as static. Mask 112 lets the trailing
            // parameters take their defaults.
            DravonixText(stringResource(R.string.loc_goods_3, composer, 0), DravonixFont.getSh3sb16(composer, DravonixFont.`$stable`), Modifier.padding(horizontal = Dp(16.0f)), DravonixColor.g100, 0, 0, null, composer, 384, 112)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<LazyItemScope, Composer, Int, Unit>
    val midTitleLambda: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-2092901970, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2092901970, changed, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.ComposableSingletons\$DetailCutDetailScreenKt.lambda\$-2092901970.<anonymous> (DetailCutDetailScreen.kt:77)")
            }
            VerticalSpacer(Dp(24.0f), null, composer, 6, 2)
            // MidTitleComponent receives 0, so it checks its own changes with no hint from this
            // caller.
            MidTitleComponent(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<LazyItemScope, Composer, Int, Unit>
    val bottomSpacerLambda: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(162601839, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(162601839, changed, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.ComposableSingletons\$DetailCutDetailScreenKt.lambda\$162601839.<anonymous> (DetailCutDetailScreen.kt:89)")
            }
            // The 40 dp spacer is the only content of the last item and leaves room at the bottom
            // of the list.
            VerticalSpacer(Dp(40.0f), null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<LazyItemScope, Composer, Int, Unit>
}
