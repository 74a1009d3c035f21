/*
 * Binds a content-padding Int into a two-argument function that calls
 * PreviewBottomSheetFooter1Lambda1 when the composer invokes it.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda11(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetFooter1Lambda1(`$contentPadding`, `$composer`, `$changed`)
}
