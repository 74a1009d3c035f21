/*
 * Keeps a content-padding Int and, on invoke, calls PreviewBottomSheetNoButtonLambda1 with it plus
 * the composer and changed flags.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda44(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetNoButtonLambda1(`$contentPadding`, `$composer`, `$changed`)
}
