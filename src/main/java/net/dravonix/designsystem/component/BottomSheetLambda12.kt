/*
 * Stores one content-padding Int and passes it, together with the caller's composer and changed
 * flags, to PreviewBottomSheetHeaderSheetCloseLambda0.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda12(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetHeaderSheetCloseLambda0(`$contentPadding`, `$composer`, `$changed`)
}
