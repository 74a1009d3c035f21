/*
 * Holds a content-padding Int for PreviewBottomSheetOption32Lambda1, which receives it along with
 * the composer and changed flags on each invoke.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda20(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetOption32Lambda1(`$contentPadding`, `$composer`, `$changed`)
}
