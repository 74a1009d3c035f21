/*
 * Draws the reason-selection items of a lazy list by handing ReasonSelectionItems the model's link
 * structure, its current reason group, a focus requester and four callbacks, all forwarded
 * unchanged. The menu state comes from ClaimLegacyStates.ClaimGroup.toState and not from the
 * model. The item skips its body when the composer reports no change.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusRequester

/**
 * SomeCsReturnApplyScreen 목록의 사유 선택 항목을 그리는 람다입니다.
 */
class ReasonItemsLambda(
    private val model: ScreenModel,
    private val focusRequester: FocusRequester,
    private val onReasonSelected: (Any?, Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onDone: () -> Unit,
    private val onValueChange: (Any?) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Changed bits equal to 16 under mask 0x11 let the composer skip, and the else branch then
        // keeps the earlier output through skipToGroupEnd.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1049551954,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnApplyScreen.kt:320)",
                )
            }
            // model.link feeds supportedReasonCounts here, while ReasonHeaderLambda reads its
            // group for the header label.
            val structure = model.link
            val menuState = ClaimLegacyStates.ClaimGroup.toState
            ReasonSelectionItems(
                focusRequester = focusRequester,
                currentReasonGroup = model.reasonGroup,
                supportedReasonCounts = structure,
                menuState = menuState,
                onReasonSelected = onReasonSelected,
                onItemClick = onItemClick,
                onDone = onDone,
                onValueChange = onValueChange,
                composer = composer,
                changed = 3078,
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
