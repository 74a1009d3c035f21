/*
 * Holds nine composable lambdas. Each is built once through composableLambdaInstance when the
 * object is first accessed, so callers can pass the same instances on every recomposition. Seven
 * render a picker cell through DefaultPickerItemContent from an Int or a TimePickerPeriod; two
 * draw DefaultPickerDecoration and then run a composable they are handed. Every lambda follows the
 * same steps: fill a dirty bitmask for its two inputs, asking the Composer only when the caller's
 * changed flags leave an input uncertain, let shouldExecute decide, then either compose between
 * optional trace events or skip to the end of the group. The only state they touch is the Composer
 * each call receives.
 */
package net.dravonix.designsystem.internal.bottomsheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

import net.dravonix.designsystem.component.TimePickerPeriod
import net.dravonix.designsystem.internal.datetimepicker.DefaultPickerDecoration
import net.dravonix.designsystem.internal.datetimepicker.DefaultPickerItemContent

// Cached composable lambdas for the bottom sheet picker decorations and item contents.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$BottomSheetComponentsKt` {
    /**
     * Zero-padded number cell, built with its own key and false for the tracked flag; the same key
     * tags the trace events below. The unchecked cast exposes the lambda as a plain Function4 of
     * scope, value, Composer and changed flags.
     */
    internal val `lambda$-371963867`: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            -371963867,
            false,
        ) { BoxWithConstraintsScope: BoxScope, value: Int, composer: Composer, changed: Int ->
            var dirty = changed
            // Bits 1 to 3 of changed carry the caller's knowledge of the scope; when bits 1 and 2
            // are both clear nothing is known, so the Composer must compare the scope itself.
            if (changed and 0b0110 ==
                0
            ) {
                dirty =
                    dirty or
                    // composer.changed compares against the value remembered at this slot and
                    // stores the new one; 4 marks the scope as different, 2 as the same.
                    if (composer.changed(
                            BoxWithConstraintsScope,
                        )
                    ) {
                        4
                    } else {
                        2
                    }
            }
            // Bits 4 and 5 play the same role for the Int value; when the caller already set them,
            // the Composer is not asked again.
            if (changed and 0b00110000 == 0) {
                dirty =
                    dirty or
                    // 32 records a different value and 16 the same, which are the scope's codes
                    // shifted left by three bits.
                    if (composer.changed(value)) {
                        32
                    } else {
                        16
                    }
            }
            // The first argument is false only when dirty has bits 1, 4 and 7 set and bit 0 clear;
            // bit 0 is passed on as the flags argument. Worked: if both compares report same and
            // the caller set nothing, dirty is 0b00010010, which stays 0b00010010 after masking
            // and is not 0b10010010, so the first argument is true.
            if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
                // Trace events are emitted only while a trace is running, and each start here is
                // matched by the end after the content call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -371963867,
                        dirty,
                        -1,
                        "net.dravonix.designsystem.internal.bottomsheet.ComposableSingletons" +
                            "\$BottomSheetComponentsKt.lambda\$-371963867.<anonymous> " +
                            "(BottomSheetComponents.kt:80)",
                    )
                }
                // dirty and 0b1110 forwards just the scope's three bits, so the callee can reuse
                // this comparison instead of repeating it. Values under 10 gain a leading zero: 7
                // gives "07", 0 gives "00", 12 stays "12".
                DefaultPickerItemContent(
                    scope = BoxWithConstraintsScope,
                    text = if (value >= 10) "$value" else "0$value",
                    modifier = null,
                    composer = composer,
                    dirty and 0b1110,
                    2,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When execution is skipped, the Composer keeps what this group emitted on its
                // last run.
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    /**
     * Second zero-padded cell whose body matches the one above; only the key and trace label
     * differ, so the two keep separate groups.
     */
    internal val `lambda$-172328145`: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            -172328145,
            false,
        ) { BoxWithConstraintsScope: BoxScope, value: Int, composer: Composer, changed: Int ->
            var dirty = changed
            // As in every lambda here, caller-supplied bits 1 and 2 spare the Composer its own
            // compare of the scope.
            if (changed and 0b0110 ==
                0
            ) {
                dirty =
                    dirty or
                    if (composer.changed(
                            BoxWithConstraintsScope,
                        )
                    ) {
                        4
                    } else {
                        2
                    }
            }
            if (changed and 0b00110000 == 0) {
                dirty =
                    dirty or
                    if (composer.changed(value)) {
                        32
                    } else {
                        16
                    }
            }
            // A caller that forces recomposition sets bit 0 of changed, which survives into dirty
            // and reaches shouldExecute as its flags.
            if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -172328145,
                        dirty,
                        -1,
                        "net.dravonix.designsystem.internal.bottomsheet.ComposableSingletons" +
                            "\$BottomSheetComponentsKt.lambda\$-172328145.<anonymous> " +
                            "(BottomSheetComponents.kt:132)",
                    )
                }
                // Same padding rule as the other two-digit cells, so 5 becomes "05".
                DefaultPickerItemContent(
                    scope = BoxWithConstraintsScope,
                    text = if (value >= 10) "$value" else "0$value",
                    modifier = null,
                    composer = composer,
                    dirty and 0b1110,
                    2,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    /**
     * Period cell: renders a TimePickerPeriod as text with the same two-slot dirty scheme, but
     * compares its second input by enum position.
     */
    internal val `lambda$-228459119`: Function4<BoxScope, TimePickerPeriod, Composer, Int, Unit> =
        composableLambdaInstance(
            -228459119,
            false,
        ) { BoxWithConstraintsScope: BoxScope, period: TimePickerPeriod, composer: Composer, changed: Int ->
            var dirty = changed
            if (changed and 0b0110 ==
                0
            ) {
                dirty =
                    dirty or
                    if (composer.changed(
                            BoxWithConstraintsScope,
                        )
                    ) {
                        4
                    } else {
                        2
                    }
            }
            if (changed and 0b00110000 == 0) {
                dirty =
                    dirty or
                    // Comparing period.ordinal turns the check into an Int compare of the enum
                    // position rather than a compare of the enum object.
                    if (composer.changed(period.ordinal)) {
                        32
                    } else {
                        16
                    }
            }
            if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -228459119,
                        dirty,
                        -1,
                        "net.dravonix.designsystem.internal.bottomsheet.ComposableSingletons" +
                            "\$BottomSheetComponentsKt.lambda\$-228459119.<anonymous> " +
                            "(BottomSheetComponents.kt:126)",
                    )
                }
                // Only Am yields "AM"; every other TimePickerPeriod constant yields "PM".
                DefaultPickerItemContent(
                    scope = BoxWithConstraintsScope,
                    text = if (period == TimePickerPeriod.Am) "AM" else "PM",
                    modifier = null,
                    composer = composer,
                    dirty and 0b1110,
                    2,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, TimePickerPeriod, Composer, Int, Unit>

    /**
     * Another zero-padded cell with the same body; only its key and trace label set it apart.
     */
    internal val `lambda$-547884657`: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            -547884657,
            false,
        ) { BoxWithConstraintsScope: BoxScope, value: Int, composer: Composer, changed: Int ->
            var dirty = changed
            if (changed and 0b0110 ==
                0
            ) {
                dirty =
                    dirty or
                    if (composer.changed(
                            BoxWithConstraintsScope,
                        )
                    ) {
                        4
                    } else {
                        2
                    }
            }
            if (changed and 0b00110000 == 0) {
                dirty =
                    dirty or
                    if (composer.changed(value)) {
                        32
                    } else {
                        16
                    }
            }
            if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -547884657,
                        dirty,
                        -1,
                        "net.dravonix.designsystem.internal.bottomsheet.ComposableSingletons" +
                            "\$BottomSheetComponentsKt.lambda\$-547884657.<anonymous> " +
                            "(BottomSheetComponents.kt:135)",
                    )
                }
                // A one-digit value such as 3 becomes "03", while 10 or more prints unchanged.
                DefaultPickerItemContent(
                    scope = BoxWithConstraintsScope,
                    text = if (value >= 10) "$value" else "0$value",
                    modifier = null,
                    composer = composer,
                    dirty and 0b1110,
                    2,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    /**
     * Decoration wrapper: draws the picker decoration in the given scope, then composes the
     * content lambda box it was handed in that same scope.
     */
    internal val `lambda$-681014238`: Function4<BoxScope, (Composer, Int) -> Unit, Composer, Int, Unit> =
        composableLambdaInstance(
            -681014238,
            false,
        ) { BoxWithConstraintsScope: BoxScope, box: (Composer, Int) -> Unit, composer: Composer, changed: Int ->
            var dirty = changed
            if (changed and 0b0110 ==
                0
            ) {
                dirty =
                    dirty or
                    if (composer.changed(
                            BoxWithConstraintsScope,
                        )
                    ) {
                        4
                    } else {
                        2
                    }
            }
            if (changed and 0b00110000 == 0) {
                dirty =
                    dirty or
                    // changedInstance compares the box lambda by reference, so a new lambda object
                    // marks the slot different even if it would draw the same thing.
                    if (composer.changedInstance(box)) {
                        32
                    } else {
                        16
                    }
            }
            if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -681014238,
                        dirty,
                        -1,
                        "net.dravonix.designsystem.internal.bottomsheet.ComposableSingletons" +
                            "\$BottomSheetComponentsKt.lambda\$-681014238.<anonymous> " +
                            "(BottomSheetComponents.kt:122)",
                    )
                }
                // DefaultPickerDecoration runs before box is invoked, so whatever it emits comes
                // before box's content in this group.
                DefaultPickerDecoration(
                    scope = BoxWithConstraintsScope,
                    modifier = null,
                    composer = composer,
                    dirty and 0b1110,
                    1,
                )
                // Shifting right by three moves box's change bits from slot 1 down to slot 0, and
                // the mask keeps only those three bits. Worked: a dirty value of 0b00100100 (36)
                // shifts to 0b100 (4) and stays 4 after masking, passing "different" on to box.
                box(composer, dirty shr 0b0011 and 0b1110)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, (Composer, Int) -> Unit, Composer, Int, Unit>

    /**
     * Unpadded number cell; it spells the 4, 2, 32 and 16 codes as binary literals, so its dirty
     * handling matches the other cells.
     */
    internal val `lambda$-883536074`: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            -883536074,
            false,
        ) { BoxWithConstraints: BoxScope, i: Int, composer: Composer, changed: Int ->
            var dirty = changed
            if (changed and 0b00000110 ==
                0
            ) {
                dirty =
                    dirty or
                    if (composer.changed(
                            BoxWithConstraints,
                        )
                    ) {
                        0b00000100
                    } else {
                        0b00000010
                    }
            }
            if (changed and 0b00110000 == 0) {
                dirty =
                    dirty or
                    if (composer.changed(i)) {
                        0b00100000
                    } else {
                        0b00010000
                    }
            }
            if (composer.shouldExecute(
                    dirty and 0b10010011 != 0b10010010,
                    dirty and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -883536074,
                        dirty,
                        -1,
                        "net.dravonix.designsystem.internal.bottomsheet.ComposableSingletons" +
                            "\$BottomSheetComponentsKt.lambda\$-883536074.<anonymous> " +
                            "(BottomSheetComponents.kt:74)",
                    )
                }
                // The number is printed as is: 7 gives "7" and 12 gives "12".
                DefaultPickerItemContent(
                    scope = BoxWithConstraints,
                    text = "$i",
                    modifier = null,
                    composer = composer,
                    dirty and 0b1110,
                    2,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    /**
     * Second decoration wrapper with the same body as the one above, kept under its own key and
     * trace label.
     */
    internal val `lambda$-1593291220`: Function4<BoxScope, (Composer, Int) -> Unit, Composer, Int, Unit> =
        composableLambdaInstance(
            -1593291220,
            false,
        ) { BoxWithConstraints: BoxScope, box: (Composer, Int) -> Unit, composer: Composer, changed: Int ->
            var dirty = changed
            if (changed and 0b0110 ==
                0
            ) {
                dirty =
                    dirty or
                    if (composer.changed(
                            BoxWithConstraints,
                        )
                    ) {
                        4
                    } else {
                        2
                    }
            }
            if (changed and 0b00110000 == 0) {
                dirty =
                    dirty or
                    if (composer.changedInstance(box)) {
                        32
                    } else {
                        16
                    }
            }
            if (composer.shouldExecute(
                    dirty and 0b10010011 != 0b10010010,
                    dirty and 1,
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1593291220,
                        dirty,
                        -1,
                        "net.dravonix.designsystem.internal.bottomsheet.ComposableSingletons" +
                            "\$BottomSheetComponentsKt.lambda\$-1593291220." +
                            "<anonymous> (BottomSheetComponents.kt:70)",
                    )
                }
                DefaultPickerDecoration(
                    scope = BoxWithConstraints,
                    modifier = null,
                    composer = composer,
                    dirty and 0b1110,
                    1,
                )
                // Same shift as in the other wrapper: dirty's slot-1 bits become the low slot
                // passed to box.
                box(composer, dirty shr 0b0011 and 0b1110)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, (Composer, Int) -> Unit, Composer, Int, Unit>

    /**
     * Zero-padded cell again, identical in body to the others of its kind apart from its key and
     * label.
     */
    internal val `lambda$218232383`: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            218232383,
            false,
        ) { BoxWithConstraintsScope: BoxScope, value: Int, composer: Composer, changed: Int ->
            var dirty = changed
            if (changed and 0b0110 ==
                0
            ) {
                dirty =
                    dirty or
                    if (composer.changed(
                            BoxWithConstraintsScope,
                        )
                    ) {
                        4
                    } else {
                        2
                    }
            }
            if (changed and 0b00110000 == 0) {
                dirty =
                    dirty or
                    if (composer.changed(value)) {
                        32
                    } else {
                        16
                    }
            }
            if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        218232383,
                        dirty,
                        -1,
                        "net.dravonix.designsystem.internal.bottomsheet.ComposableSingletons" +
                            "\$BottomSheetComponentsKt.lambda\$218232383.<anonymous> " +
                            "(BottomSheetComponents.kt:129)",
                    )
                }
                // With 9 the text is "09"; with 10 the test value >= 10 holds and the text is
                // "10".
                DefaultPickerItemContent(
                    scope = BoxWithConstraintsScope,
                    text = if (value >= 10) "$value" else "0$value",
                    modifier = null,
                    composer = composer,
                    dirty and 0b1110,
                    2,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>

    /**
     * Last zero-padded cell; its checks for the scope and the value use the same bit layout as
     * every other lambda here.
     */
    internal val `lambda$449031821`: Function4<BoxScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            449031821,
            false,
        ) { BoxWithConstraintsScope: BoxScope, value: Int, composer: Composer, changed: Int ->
            var dirty = changed
            if (changed and 0b0110 ==
                0
            ) {
                dirty =
                    dirty or
                    if (composer.changed(
                            BoxWithConstraintsScope,
                        )
                    ) {
                        4
                    } else {
                        2
                    }
            }
            if (changed and 0b00110000 == 0) {
                dirty =
                    dirty or
                    if (composer.changed(value)) {
                        32
                    } else {
                        16
                    }
            }
            if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        449031821,
                        dirty,
                        -1,
                        "net.dravonix.designsystem.internal.bottomsheet.ComposableSingletons" +
                            "\$BottomSheetComponentsKt.lambda\$449031821.<anonymous> " +
                            "(BottomSheetComponents.kt:77)",
                    )
                }
                DefaultPickerItemContent(
                    scope = BoxWithConstraintsScope,
                    text = if (value >= 10) "$value" else "0$value",
                    modifier = null,
                    composer = composer,
                    dirty and 0b1110,
                    2,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // skipToGroupEnd moves the Composer past everything this lambda emitted last time,
                // so the group still closes in step with its start.
                composer.skipToGroupEnd()
            }
        } as Function4<BoxScope, Int, Composer, Int, Unit>
}
