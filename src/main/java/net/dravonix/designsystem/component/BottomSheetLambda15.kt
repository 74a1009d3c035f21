/*
 * Wraps PreviewBottomSheetFooter3Lambda2 as a Function2 over the composer and changed flags, with
 * the stored content-padding Int as its first argument.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda15(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetFooter3Lambda2(`$contentPadding`, `$composer`, `$changed`)
}
