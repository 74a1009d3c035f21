/*
 * Holds three composable lambdas, each built once through composableLambdaInstance under its own
 * fixed key and then reused. Two of them receive a BoxScope and a page index and render one page.
 * The first passes the index as plain decimal text to YearContent. The second zero-pads the index
 * to two digits for MonthContent. Both build a dirty mask from their two arguments before asking
 * shouldExecute whether to run. The third shows YearMonthSelector with the current date, the
 * default filter date range and no-op callbacks that are remembered so each recomposition reuses
 * the same instances.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

import java.util.Date

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MAX_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MIN_DATE

@Suppress("NonAsciiCharacters", "ClassName", "UNCHECKED_CAST")
object `ComposableSingletons$YearMonthSelectorKt` {
    internal val `lambda$-991641514`: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            -991641514,
            false
        ) { it: BoxScope, page: Int, composer: Composer, i: Int ->
            // Mark which of the scope and page arguments changed
            var dirty = i
            // The composer is asked whether the scope changed only when the caller left the
            // scope's bits at zero. In that case 0x04 records a change and 0x02 records no change.
            // Otherwise the caller's bits are kept as given.
            if (i and 0x0e == 0) {
                dirty = dirty or if (composer.changed(it)) 0x04 else 0x02
            }
            // The page follows the same rule in the next bit group: 0x20 for changed, 0x10 for
            // unchanged.
            if (i and 0x70 == 0) {
                dirty = dirty or if (composer.changed(page)) 0x20 else 0x10
            }
            // Worked case: with a caller mask of 0 and both changed() calls false, dirty is 0x12.
            // 0x12 and 0x2db is 0x12, which is not 0x92, so the body runs.
            if (composer.shouldExecute(
                    dirty and 0x2db != 0x92,
                    dirty and 0x01
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -991641514,
                        dirty,
                        -1,
                        "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.ComposableSingletons\$YearMonthSelectorKt.lambda\$-991641514.<anonymous> (YearMonthSelector.kt:59)"
                    )
                }
                // Only the scope's bit group of dirty is forwarded. The page is passed as its
                // decimal string, so page 5 shows as "5".
                YearContent(
                    it,
                    page.toString(),
                    null,
                    composer,
                    dirty and 0x0e,
                    0x02
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    internal val `lambda$-1558553547`: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            -1558553547,
            false
        ) { it: BoxScope, page: Int, composer: Composer, i: Int ->
            // Mark which of the scope and page arguments changed
            var dirty = i
            if (i and 0x0e == 0) {
                dirty = dirty or if (composer.changed(it)) 0x04 else 0x02
            }
            if (i and 0x70 == 0) {
                dirty = dirty or if (composer.changed(page)) 0x20 else 0x10
            }
            if (composer.shouldExecute(
                    dirty and 0x2db != 0x92,
                    dirty and 0x01
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1558553547,
                        dirty,
                        -1,
                        "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.ComposableSingletons\$YearMonthSelectorKt.lambda\$-1558553547.<anonymous> (YearMonthSelector.kt:62)"
                    )
                }
                // The page is zero-padded to two digits, so page 3 shows as "03" and page 12 as
                // "12". As with the year page, only the scope's bits of dirty are forwarded.
                MonthContent(
                    it,
                    "%02d".format(page),
                    null,
                    composer,
                    dirty and 0x0e,
                    0x02
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    internal val `lambda$1700866814`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1700866814,
        false
    ) { composer: Composer, i: Int ->
        if (composer.shouldExecute(
                i and 0x0b != 0x02,
                i and 0x01
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1700866814,
                    i,
                    -1,
                    "net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.ComposableSingletons\$YearMonthSelectorKt.lambda\$1700866814.<anonymous> (YearMonthSelector.kt:105)"
                )
            }
            // Keep the same callback instances across recompositions
            var onDateSelected = composer.rememberedValue()
            // The first composition finds Composer.Empty here and stores the no-op. Remembered
            // slots are matched by order, so onDateSelected must be read before onDismiss on every
            // run.
            if (onDateSelected === Composer.Empty) {
                onDateSelected = { _: Date -> }
                composer.updateRememberedValue(onDateSelected)
            }
            var onDismiss = composer.rememberedValue()
            if (onDismiss === Composer.Empty) {
                onDismiss = {}
                composer.updateRememberedValue(onDismiss)
            }
            // Date() is taken on each run, so the selected date is the current time at every
            // recomposition.
            YearMonthSelector(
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
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
