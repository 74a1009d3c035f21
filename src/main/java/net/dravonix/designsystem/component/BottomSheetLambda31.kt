/*
 * Binds a content-padding Int to PreviewBottomSheetOptionLambda1, forwarding the composer and
 * changed flags and returning that function's result.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda31(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetOptionLambda1(`$contentPadding`, `$composer`, `$changed`)
}
