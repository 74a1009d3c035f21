/*
 * Carries the same ten option settings as BottomSheetLambda16, but each invoke forwards them, then
 * the composer and changed flags, to BottomSheetOption40Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class BottomSheetLambda22(
    val `$text`: String,
    val `$contentPadding`: Int,
    val `$onClick`: Function0<*>,
    val `$trailingContent`: Function2<*, *, *>,
    val `$trailingIcon`: Boolean,
    val `$enabled`: Boolean,
    val `$dimmedColor`: Long,
    val `$dividerVisible`: Boolean,
    val `$dividerPadding`: Int,
    val `$tintColorIdx`: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * Field order here is the argument order, so the Long dimmed colour comes between the enabled
     * flag and the divider values.
     */
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetOption40Lambda1(`$text`, `$contentPadding`, `$onClick`, `$trailingContent`, `$trailingIcon`, `$enabled`, `$dimmedColor`, `$dividerVisible`, `$dividerPadding`, `$tintColorIdx`, `$composer`, `$changed`)
}
