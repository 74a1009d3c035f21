/*
 * Fills one lazy-list item with a notice-style ErrorCase message that spans the list's viewport
 * below a 72 dp top inset. The text depends on summary.count(): above zero it joins two string
 * resources on separate lines, otherwise it shows a single one. The body is skipped when the
 * composer reports no change.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

class NoticeErrorContent(
    private val summary: UsageSummary
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        param0: LazyItemScope,
        param1: Composer,
        param2: Int
    ) {
        var intValue: Int = param2
        val scope = param0
        // When the caller left the scope's flag bits unset, they are filled from changed(scope): 4
        // if it differs from last time, 2 if not.
        if (intValue and 6 == 0) {
            intValue = intValue or (if (param1.changed(scope)) 4 else 2)
        }
        if (param1.shouldExecute(intValue and 19 != 18, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    625867351,
                    intValue,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeStockDeliveryScreen.kt:130)"
                )
            }
            val message: String
            if (summary.count() > 0) {
                // Each branch uses its own replace-group key, so the composer keeps their slots
                // apart when the count crosses zero.
                param1.startReplaceGroup(761444969)
                val first = stringResource(
                    ResourceIds2.StringIds.loc_text_378,
                    param1,
                    0
                )
                val second = stringResource(
                    ResourceIds2.StringIds.loc_text_379,
                    param1,
                    0
                )
                param1.endReplaceGroup()
                // For example, strings "A" and "B" give "A\nB", shown as two lines.
                message = first + "\n" + second
            } else {
                param1.startReplaceGroup(761641881)
                message = stringResource(
                    ResourceIds2.StringIds.loc_jennie_48,
                    param1,
                    0
                )
                param1.endReplaceGroup()
            }
            // fillParentMaxSize takes the size of the list's viewport, so this single item covers
            // a full screen of the list.
            val modifier = with(scope) { Modifier.fillParentMaxSize() }.padding(top = 72.dp)
            ErrorCase(message, ErrorCaseState.NOTICE, modifier, param1, 48, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            param1.skipToGroupEnd()
        }
    }

}
