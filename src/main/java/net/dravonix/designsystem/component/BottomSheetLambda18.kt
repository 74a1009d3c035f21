/*
 * Captures the inputs for a single-select option list, including the options list, a per-option
 * text function and a key supplier, and holds them until a composer is supplied.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class BottomSheetLambda18(
    val `$description`: String,
    val `$options`: List<*>,
    val `$optionText`: Function1<*, *>,
    val `$modifier`: Modifier,
    val `$optKey`: Function0<*>,
    val `$showDivider`: Boolean,
    val `$dividerIdx`: Int,
    val `$tintIdx`: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * Forwards the eight fields in declaration order, then the composer and changed flags, and
     * returns whatever BottomSheetSingleSelectOptionLambda2 returns.
     */
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetSingleSelectOptionLambda2(`$description`, `$options`, `$optionText`, `$modifier`, `$optKey`, `$showDivider`, `$dividerIdx`, `$tintIdx`, `$composer`, `$changed`)
}
