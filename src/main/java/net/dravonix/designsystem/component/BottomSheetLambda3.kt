/*
 * Defers PreviewBottomSheetHeaderLambda0 until it is invoked, holding the content-padding Int it
 * takes as its first argument.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda3(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetHeaderLambda0(`$contentPadding`, `$composer`, `$changed`)
}
