/*
 * Defers a header call: it stores the modifier, close callback, Int title and content padding now
 * and passes them with the composer to BottomSheetHeaderArrowCloseLambda2 on each invoke.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class BottomSheetLambda2(
    val `$modifier`: Modifier,
    val `$onClose`: Function0<*>,
    val `$title`: Int,
    val `$contentPadding`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetHeaderArrowCloseLambda2(`$modifier`, `$onClose`, `$title`, `$contentPadding`, `$composer`, `$changed`)
}
