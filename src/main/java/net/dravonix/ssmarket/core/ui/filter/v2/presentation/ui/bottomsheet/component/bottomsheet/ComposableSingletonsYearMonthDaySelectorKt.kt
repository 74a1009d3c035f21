/*
 * Holds one composable lambda that renders YearMonthDaySelector with the current date, the default
 * filter date range and no-op callbacks. The lambda is built once through composableLambdaInstance
 * under a fixed key and then reused. On each call it checks the changed flags to decide whether to
 * run or skip. It wraps its body in trace events only while tracing is active. It keeps both
 * callbacks in remembered slots so that later recompositions pass the same instances.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

import java.util.Date

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MAX_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MIN_DATE

@Suppress("NonAsciiCharacters", "ClassName", "UNCHECKED_CAST")
object `ComposableSingletons$YearMonthDaySelectorKt` {
    internal val `lambda$843157942`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        843157942,
        false
    ) { composer: Composer, i: Int ->
        if (composer.shouldExecute(
                i and 0x0b != 0x02,
                i and 0x01
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    843157942,
                    i,
                    -1,
                    "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.ComposableSingletons\$YearMonthDaySelectorKt.lambda\$843157942.<anonymous> (YearMonthDaySelector.kt:57)"
                )
            }
            // Keep the same callback instances across recompositions
            var onDateSelected = composer.rememberedValue()
            // rememberedValue gives Composer.Empty only the first time this slot is composed, so
            // the no-op is created and stored once and read back afterwards. Remembered slots are
            // matched by position, so this read must stay before the onDismiss read.
            if (onDateSelected === Composer.Empty) {
                onDateSelected = { _: Date -> }
                composer.updateRememberedValue(onDateSelected)
            }
            var onDismiss = composer.rememberedValue()
            if (onDismiss === Composer.Empty) {
                onDismiss = {}
                composer.updateRememberedValue(onDismiss)
            }
            // Date() is read anew on every run of the body, so the selected date is the current
            // time at each recomposition.
            YearMonthDaySelector(
                selectedDate = Date(),
                selectableDateRange = DEFAULT_FILTER_MIN_DATE..DEFAULT_FILTER_MAX_DATE,
                onDateSelected = onDateSelected as (Date) -> Unit,
                onDismiss = onDismiss as () -> Unit,
                composer,
                0x0dc8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when shouldExecute reports no change and no forced recomposition, so the
            // composer keeps this group's previous output.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
