/*
 * Holds a captured content-padding Int so a Compose content slot can later call
 * PreviewBottomSheetTwoButtonsLambda3 with it.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda10(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetTwoButtonsLambda3(`$contentPadding`, `$composer`, `$changed`)
}
