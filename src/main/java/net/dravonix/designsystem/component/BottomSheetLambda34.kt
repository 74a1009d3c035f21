/*
 * Captures only text, a click callback, a trailing-icon flag, a divider value and a tint value,
 * and forwards them with the composer and changed flags to BottomSheetOptionLambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class BottomSheetLambda34(
    val `$text`: String,
    val `$onClick`: Function0<*>,
    val `$trailingIcon`: Boolean,
    val `$dividerVisible`: Int,
    val `$tintColorIdx`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetOptionLambda1(`$text`, `$onClick`, `$trailingIcon`, `$dividerVisible`, `$tintColorIdx`, `$composer`, `$changed`)
}
