/*
 * Holds a content-padding Int for PreviewBottomSheetSingleSelectOptionLambda2, passing it first,
 * then the composer and changed flags, whenever it is invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda45(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetSingleSelectOptionLambda2(`$contentPadding`, `$composer`, `$changed`)
}
