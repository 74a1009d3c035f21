/*
 * Packages ten option settings, from the text and click handler to the divider and tint values,
 * into a Function2 so they can be handed over as composable content. Each call passes them in
 * declaration order, ahead of the composer and changed flags, to BottomSheetOption32Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class BottomSheetLambda16(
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
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetOption32Lambda1(`$text`, `$contentPadding`, `$onClick`, `$trailingContent`, `$trailingIcon`, `$enabled`, `$dimmedColor`, `$dividerVisible`, `$dividerPadding`, `$tintColorIdx`, `$composer`, `$changed`)
}
