/*
 * Defines six composable item renderers for the year, month, day, AM/PM period, hour and minute
 * entries of a picker, each created once and shared by all callers. Each lambda takes a BoxScope,
 * the item value, the Composer and a changed bit mask. It first fills in unknown change bits by
 * asking the composer about the scope and the value, then either renders or skips. Rendering
 * builds a label and passes it with the scope to PickerItem, with trace calls only while tracing
 * is on, and skipping calls skipToGroupEnd.
 */
package app.network

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import net.dravonix.designsystem.component.TimePickerPeriod

/**
 * Holds the composable lambdas that render the items of the reservation date and time picker.
 */
object ReservationDateTimePickerSingletons {
    /**
     * Built once when the object initializes, so every caller gets the same lambda instance; the
     * number given to composableLambdaInstance is reused as the trace key below.
     */
    val yearItem: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(852079845, false) {
                scope: BoxScope, year: Int, composer: Composer, changed: Int ->
            var changed = changed
            // The scope's change bits sit under mask 6; when the caller left them zero, the
            // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            // Same for the year under mask 0x30: 32 marks changed, 16 unchanged; bits the caller
            // already set are kept as given.
            if (changed and 0x30 == 0) {
                changed = changed or if (composer.changed(year)) 32 else 16
            }
            // The body may be skipped only when the masked bits equal 0x92. Example: incoming 0x80
            // with scope and year unchanged gives 0x80|2|16 = 0x92, so the first argument is false
            // and the composer may skip; a changed year gives 0xA2, masked 0x82, so the body runs.
            // The low bit goes in separately as the second argument.
            if (composer.shouldExecute(changed and 0x93 != 0x92, changed and 1)) {
                // Start and end are guarded by the same check, so no trace event is opened while
                // tracing is off.
                if (isTraceInProgress()) {
                    traceEventStart(852079845, changed, -1,
                "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.component.ComposableSingletons\$ReservationDateTimePickerKt.lambda$852079845.<anonymous> (ReservationDateTimePicker.kt:39)"
                    )
                }
                // The year gets a unit suffix, e.g. 5 becomes "5년"; changed and 14 forwards only
                // the scope's bits, leaving the freshly built string's state unset.
                PickerItem(scope, "${year}년", composer, changed and 14)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Leaves the output of the previous composition for this group in place instead of
                // re-running the body.
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    /**
     * Month renderer with the same change tracking as the year item; the decimal masks 48, 147 and
     * 146 equal 0x30, 0x93 and 0x92.
     */
    val monthItem: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(418116164, false) {
                scope: BoxScope, month: Int, composer: Composer, changed: Int ->
            var changed = changed
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if (changed and 48 == 0) {
                changed = changed or if (composer.changed(month)) 32 else 16
            }
            if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(418116164, changed, -1,
                        "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.component.ComposableSingletons\$ReservationDateTimePickerKt.lambda$418116164.<anonymous> (ReservationDateTimePicker.kt:42)"
                    )
                }
            // Example: month 3 is shown as "3월"; no range check is made here, so any Int passed in
            // is rendered.
            PickerItem(scope, "${month}월", composer, changed and 14)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    /**
     * Day renderer following the month flow, differing only in key and suffix.
     */
    val dayItem: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(-15847517, false) {
                scope: BoxScope, day: Int, composer: Composer, changed: Int ->
            var changed = changed
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if (changed and 48 == 0) {
                changed = changed or if (composer.changed(day)) 32 else 16
            }
            if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-15847517, changed, -1,
                        "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.component.ComposableSingletons\$ReservationDateTimePickerKt.lambda$-15847517.<anonymous> (ReservationDateTimePicker.kt:45)"
                    )
                }
            // Day 7 renders as "7일".
            PickerItem(scope, "${day}일", composer, changed and 14)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    /**
     * Period renderer: the value is an enum rather than an Int, so its change is checked through
     * the ordinal.
     */
    val periodItem: Function4<BoxScope, TimePickerPeriod, Composer, Int, Unit> =
        composableLambdaInstance(-158653985, false) {
                scope: BoxScope, period: TimePickerPeriod, composer: Composer, changed: Int ->
            var changed = changed
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if (changed and 48 == 0) {
                // Comparing the ordinal means two calls with the same enum constant count as
                // unchanged.
                changed = changed or if (composer.changed(period.ordinal)) 32 else 16
            }
            if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-158653985, changed, -1,
                        "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.component.ComposableSingletons\$ReservationDateTimePickerKt.lambda$-158653985.<anonymous> (ReservationDateTimePicker.kt:67)"
                    )
                }
                // The when is used as a value over both constants, so adding a constant to
                // TimePickerPeriod stops this compiling until it gets a label.
                val text = when (period) {
                    TimePickerPeriod.Am -> "오전"
                    TimePickerPeriod.Pm -> "오후"
                }
                PickerItem(scope, text, composer, changed and 14)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, TimePickerPeriod, Composer, Int, Unit>

    /**
     * Hour renderer; the number is shown bare, with no suffix.
     */
    val hourItem: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(1634279915, false) {
                scope: BoxScope, number: Int, composer: Composer, changed: Int ->
            var changed = changed
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if (changed and 48 == 0) {
                changed = changed or if (composer.changed(number)) 32 else 16
            }
            if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1634279915, changed, -1,
                        "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.component.ComposableSingletons\$ReservationDateTimePickerKt.lambda$1634279915.<anonymous> (ReservationDateTimePicker.kt:76)"
                    )
                }
                // Example: 9 renders as "9".
                PickerItem(scope, number.toString(), composer, changed and 14)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    /**
     * Minute renderer, identical in flow to the hour item.
     */
    val minuteItem: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(-1375624852, false) {
                scope: BoxScope, number: Int, composer: Composer, changed: Int ->
            var changed = changed
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            if (changed and 48 == 0) {
                changed = changed or if (composer.changed(number)) 32 else 16
            }
            if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1375624852, changed, -1,
                        "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.component.ComposableSingletons\$ReservationDateTimePickerKt.lambda$-1375624852.<anonymous> (ReservationDateTimePicker.kt:79)"
                    )
                }
                // No zero padding: minute 5 renders as "5", not "05".
                PickerItem(scope, number.toString(), composer, changed and 14)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>
}
