/*
 * Holds seventeen values for a sheet: title, message, description and confirm text, cancel, reset
 * and confirm callbacks, a modifier, six Boolean flags and three colour Ints. Compared with
 * BottomSheetLambda38, it has a description String where that class has a three-argument function.
 * Invoking it forwards everything in field order, followed by the composer and changed flags, to
 * BottomSheetLambda9.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class BottomSheetLambda47(
    val `$title`: String,
    val `$message`: String,
    val `$description`: String,
    val `$onCancel`: Function0<*>,
    val `$onReset`: Function0<*>,
    val `$modifier`: Modifier,
    val `$onConfirm`: Function0<*>,
    val `$confirmText`: String,
    val `$cancelButton`: Boolean,
    val `$confirmTextAlignEnd`: Boolean,
    val `$resetOnDismiss`: Boolean,
    val `$showReset`: Boolean,
    val `$showResetButton`: Boolean,
    val `$resetButton`: Boolean,
    val `$resetTextColor`: Int,
    val `$resetButtonColor`: Int,
    val `$color`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetLambda9(`$title`, `$message`, `$description`, `$onCancel`, `$onReset`, `$modifier`, `$onConfirm`, `$confirmText`, `$cancelButton`, `$confirmTextAlignEnd`, `$resetOnDismiss`, `$showReset`, `$showResetButton`, `$resetButton`, `$resetTextColor`, `$resetButtonColor`, `$color`, `$composer`, `$changed`)
}
