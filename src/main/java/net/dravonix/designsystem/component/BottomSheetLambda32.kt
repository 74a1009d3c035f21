/*
 * Holds seven option values, including a Long dimmed colour and a tint index, and passes them with
 * the composer and changed flags to BottomSheetOptionColoredLambda1. Unlike BottomSheetLambda16,
 * it carries no trailing content or enabled flag.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class BottomSheetLambda32(
    val `$text`: String,
    val `$contentPadding`: Int,
    val `$onClick`: Function0<*>,
    val `$trailingIcon`: Boolean,
    val `$dimmedColor`: Long,
    val `$dividerVisible`: Int,
    val `$tintColorIdx`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = BottomSheetOptionColoredLambda1(`$text`, `$contentPadding`, `$onClick`, `$trailingIcon`, `$dimmedColor`, `$dividerVisible`, `$tintColorIdx`, `$composer`, `$changed`)
}
