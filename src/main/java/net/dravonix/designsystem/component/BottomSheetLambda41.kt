/*
 * Supplies a stored content-padding Int to PreviewBottomSheetOption24Lambda1 each time it is
 * invoked with a composer and changed flags.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class BottomSheetLambda41(val `$contentPadding`: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(`$composer`: Composer, `$changed`: Int): Any? = PreviewBottomSheetOption24Lambda1(`$contentPadding`, `$composer`, `$changed`)
}
