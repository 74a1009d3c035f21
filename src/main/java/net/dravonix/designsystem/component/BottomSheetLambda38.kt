/*
 * Gathers seventeen values for a sheet with confirm, cancel and reset actions: three strings,
 * three callbacks, a modifier, six Boolean flags, a three-argument function and three colour Ints.
 * The work happens in BottomSheetComposableLambda18, because invoke only forwards these values in
 * field order, plus the composer and changed flags, and returns that call's result.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class BottomSheetLambda38(
    val `$title`: String,
    val `$message`: String,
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
    val `$colorIdx`: Function3<*, *, *, *>,
    val `$resetTextColor`: Int,
    val `$resetButtonColor`: Int,
    val `$color`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetComposableLambda18(`$title`, `$message`, `$onCancel`, `$onReset`, `$modifier`, `$onConfirm`, `$confirmText`, `$cancelButton`, `$confirmTextAlignEnd`, `$resetOnDismiss`, `$showReset`, `$showResetButton`, `$resetButton`, `$colorIdx`, `$resetTextColor`, `$resetButtonColor`, `$color`, `$composer`, `$changed`)
}
