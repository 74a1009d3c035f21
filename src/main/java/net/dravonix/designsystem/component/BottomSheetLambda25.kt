/*
 * Captures what a confirmable sheet with picker content needs: a title, dismiss and confirm
 * callbacks, visibility and reset flags, a three-argument content function and two colour indices.
 * Invoking it with a composer passes the eleven values, plus the composer and changed flags, to
 * BottomSheetComposableLambda15 and returns that result.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class BottomSheetLambda25(
    val `$title`: String,
    val `$onDismiss`: Function0<*>,
    val `$modifier`: Modifier,
    val `$onConfirm`: Function0<*>,
    val `$confirmText`: String,
    val `$visible`: Boolean,
    val `$resetOnDismiss`: Boolean,
    val `$openTimePicker`: Boolean,
    val `$pickerContent`: Function3<*, *, *, *>,
    val `$confirmTextColorIdx`: Int,
    val `$backgroundColorIdx`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetComposableLambda15(`$title`, `$onDismiss`, `$modifier`, `$onConfirm`, `$confirmText`, `$visible`, `$resetOnDismiss`, `$openTimePicker`, `$pickerContent`, `$confirmTextColorIdx`, `$backgroundColorIdx`, `$composer`, `$changed`)
}
