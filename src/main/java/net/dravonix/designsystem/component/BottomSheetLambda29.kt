/*
 * Keeps a content-padding Int so PreviewTextBottomSheetTwoButtonsLambda3 can be called later with
 * it and the caller's composer and changed flags.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda29(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewTextBottomSheetTwoButtonsLambda3(`$contentPadding`, `$composer`, `$changed`)
}
