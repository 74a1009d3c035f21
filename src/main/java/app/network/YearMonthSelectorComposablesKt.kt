/*
 * Holds three composable lambdas kept as singletons. Two turn an Int into a label inside a
 * BoxScope, one through YearMonthItem and one through YearMonthItemTwoDigit, and the third
 * composes YearMonthSelector with sample inputs and no-op callbacks. Each is wrapped by
 * composableLambdaInstance under the same key it later reports to traceEventStart. Each runs its
 * body only when its change flags require it, and otherwise calls skipToGroupEnd.
 */
package app.network

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.util.Date

@Suppress("UNCHECKED_CAST")
internal val monthLabelLambda: Function4<BoxScope, Int, Composer, Int, Unit> = composableLambdaInstance(
    1760565385,
    false,
    (
            { scope: BoxScope, value: Int, composer: Composer, changed: Int ->
                var dirty = changed
                // Bits under mask 6 carry the scope's change state; when the caller leaves them
                // unset, the composer compares the scope itself, giving 4 for changed and 2 for
                // unchanged.
                if (changed and 6 == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 48 == 0) {
                    dirty = dirty or (if (composer.changed(value)) 32 else 16)
                }
                // Because 146 contains the unchanged flags 2 and 16, a change in either the scope
                // or the value makes the masked flags differ and forces the label to recompose.
                if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1760565385,
                            dirty,
                            -1,
                            "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.bottomsheet.ComposableSingletons\$YearMonthSelectorKt.lambda\$1760565385.<anonymous> (YearMonthSelector.kt:61)"
                        )
                    }
                    // The label is the plain decimal text of the value, so 7 becomes "7"; dirty
                    // and 14 forwards only the scope's change bits to the item.
                    YearMonthItem(
                        scope,
                        value.toString(),
                        null,
                        composer,
                        dirty and 14,
                        2
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
                    )
) as Function4<BoxScope, Int, Composer, Int, Unit>

/**
 * Uses the same flag handling as monthLabelLambda, but shows the value padded to two digits.
 */
@Suppress("UNCHECKED_CAST")
internal val twoDigitLabelLambda: Function4<BoxScope, Int, Composer, Int, Unit> = composableLambdaInstance(
    -1876019032,
    false,
    (
            { scope: BoxScope, value: Int, composer: Composer, changed: Int ->
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 48 == 0) {
                    dirty = dirty or (if (composer.changed(value)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1876019032,
                            dirty,
                            -1,
                            "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.bottomsheet.ComposableSingletons\$YearMonthSelectorKt.lambda\$-1876019032.<anonymous> (YearMonthSelector.kt:64)"
                        )
                    }
                    // %02d pads with a leading zero only below two characters: 7 gives "07", 12
                    // gives "12", 123 stays "123" and -3 stays "-3".
                    val label: String = String.format("%02d", value)
                    YearMonthItemTwoDigit(scope, label, null, composer, dirty and 14, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
                    )
) as Function4<BoxScope, Int, Composer, Int, Unit>

/**
 * Takes no parameters, so only the low two bits of changed (mask 3) decide whether the selector is
 * composed or skipped.
 */
@Suppress("UNCHECKED_CAST")
private val previewLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -604210895,
    false,
    (
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -604210895,
                            changed,
                            -1,
                            "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.component.bottomsheet.ComposableSingletons\$YearMonthSelectorKt.lambda\$-604210895.<anonymous> (YearMonthSelector.kt:109)"
                        )
                    }
                    // Both dates start at the current moment; only minDate is then passed to
                    // DateUtils, so calendar keeps the full current time.
                    val calendar: Date = Date()
                    val minDate: Date = Date()
                    DateUtils.setYear(minDate, 2010)
                    DateUtils.clearTime(minDate)
                    val maxDate: Date = TimeSyncManager.maxDate()
                    // rememberedValue returns Composer.Empty on first composition, so each no-op
                    // callback is created and stored once and the same instance is read back
                    // afterwards; the two slot reads must keep this order to line up with what was
                    // stored.
                    var onDateSelected = composer.rememberedValue()
                    if (onDateSelected == Composer.Empty) {
                        onDateSelected = { _: Date -> }
                        composer.updateRememberedValue(onDateSelected)
                    }
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss == Composer.Empty) {
                        onDismiss = { }
                        composer.updateRememberedValue(onDismiss)
                    }
                    // minDate..maxDate uses Date's Comparable ordering to build a closed range,
                    // which is empty if maxDate falls before minDate.
                    YearMonthSelector(
                        calendar,
                        minDate..maxDate,
                        onDateSelected as (Date) -> Unit,
                        onDismiss as () -> Unit,
                        composer,
                        3456
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
                    )
) as Function2<Composer, Int, Unit>
