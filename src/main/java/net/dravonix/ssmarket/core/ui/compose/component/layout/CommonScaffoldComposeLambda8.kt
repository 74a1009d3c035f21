/*
 * Wraps one composable lambda and forwards it, with composer and flags, to
 * modalBottomSheetLayoutOrColumn4.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.runtime.Composer

class CommonScaffoldComposeLambda8(private val content: Function2<Composer, Int, Unit>): Function2<Composer, Int, Unit>{
    override operator fun invoke(composer: Composer, flags: Int) {
        modalBottomSheetLayoutOrColumn4(content, composer, flags)
    }
}
