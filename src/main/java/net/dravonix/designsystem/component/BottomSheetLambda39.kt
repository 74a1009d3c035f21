/*
 * Captures a modifier, a three-argument content function and two Ints, a colour and flags, so that
 * BottomSheetLambda0 can be called with them once a composer arrives.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class BottomSheetLambda39(
    val `$modifier`: Modifier,
    val `$content`: Function3<*, *, *, *>,
    val `$color`: Int,
    val `$flags`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetLambda0(`$modifier`, `$content`, `$color`, `$flags`, `$composer`, `$changed`)
}
