/*
 * Captures the arguments of a sheet-or-column layout call and replays them through
 * modalBottomSheetLayoutOrColumn6 with the composer and flags appended.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * sheetContent may be null, while modifier and content may not. The changed and changed1 values
 * come from construction and reach the callee alongside the newer flags.
 */
class CommonScaffoldComposeLambda9(private val enabled: Boolean, private val sheetState: ModalBottomSheetState, private val sheetGesturesEnabled: Boolean, private val shape: Shape, private val sheetElevation: Dp, private val sheetContent: Function3<ColumnScope, Composer, Int, Unit>?, private val modifier: Modifier, private val content: Function2<Composer, Int, Unit>, private val changed: Int, private val changed1: Int): Function2<Composer, Int, Unit>{
    override operator fun invoke(composer: Composer, flags: Int) {
        modalBottomSheetLayoutOrColumn6(enabled, sheetState, sheetGesturesEnabled, shape, sheetElevation, sheetContent, modifier, content, changed, changed1, composer, flags)
    }
}
