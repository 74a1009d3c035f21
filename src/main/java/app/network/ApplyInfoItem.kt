/*
 * Renders the apply-type section of a lazy list by handing ApplyType the screen model's applyInfo
 * and the callback that reports a new or null ApplyInfo. applyInfo is read during each invocation,
 * so a recomposition of this item passes whatever value the model holds at that moment.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3

class ApplyInfoItem(
    private val screenModel: ScreenModel,
    private val onInfoChange: (ApplyInfo?) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        val screenModel = screenModel
        val onInfoChange = onInfoChange
        val composer = p2
        // When shouldExecute returns false, control falls through to skipToGroupEnd and ApplyType
        // is not called at all.
        if (composer.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    36313088,
                    p3,
                    -1,
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnApplyScreen.kt:245)",
                )
            }
            ApplyType(
                applyInfo = screenModel.applyInfo,
                onInfoChange = onInfoChange,
                composer = composer,
                changed = 0,
                mask0 = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
