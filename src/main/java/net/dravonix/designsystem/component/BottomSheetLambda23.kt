/*
 * Stores the text, callbacks, modifier, flags and colour values for a sheet with confirm and
 * cancel actions. Once a composer is available, it hands all eleven to BottomSheetLambda6.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class BottomSheetLambda23(
    val `$title`: String,
    val `$message`: String,
    val `$onCancel`: Function0<*>,
    val `$modifier`: Modifier,
    val `$onConfirm`: Function0<*>,
    val `$confirmText`: String,
    val `$cancelButton`: Boolean,
    val `$confirmTextAlignEnd`: Boolean,
    val `$resetOnDismiss`: Boolean,
    val `$colorIdx`: Int,
    val `$color`: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * Both the cancel and the confirm callback are only passed on here; this class never calls
     * them itself.
     */
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetLambda6(`$title`, `$message`, `$onCancel`, `$modifier`, `$onConfirm`, `$confirmText`, `$cancelButton`, `$confirmTextAlignEnd`, `$resetOnDismiss`, `$colorIdx`, `$color`, `$composer`, `$changed`)
}
