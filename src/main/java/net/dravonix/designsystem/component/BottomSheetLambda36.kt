/*
 * Stores a modifier, close callback, String title, horizontal-padding flag, content padding and
 * colour. On invoke it calls DatePickerBottomSheetLambda2 with them, followed by the composer and
 * changed flags.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class BottomSheetLambda36(
    val `$modifier`: Modifier,
    val `$onClose`: Function0<*>,
    val `$title`: String,
    val `$useHorizontalPadding`: Boolean,
    val `$contentPadding`: Int,
    val `$color`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = DatePickerBottomSheetLambda2(`$modifier`, `$onClose`, `$title`, `$useHorizontalPadding`, `$contentPadding`, `$color`, `$composer`, `$changed`)
}
