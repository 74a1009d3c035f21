/*
 * Captures the full argument list of a scaffold call, including a ModalBottomSheetState, the sheet
 * shape, elevation and content, and the top, bottom and body slots. Invoking it replays that call
 * through commonScaffoldCompose2 with the current composer and flags appended.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * changed, changed1 and changedDefault are fixed at construction and passed through untouched. The
 * callee therefore gets both these stored ints and the flags from the newer invocation.
 */
class CommonScaffoldComposeLambda2(private val modifier: Modifier?, private val enabled: Boolean, private val topBar: Function3<ColumnScope, Composer, Int, Unit>, private val hasBack: Boolean, private val onBack: Function0<Unit>?, private val visible: Boolean, private val sheetState: ModalBottomSheetState, private val sheetGesturesEnabled: Boolean, private val shape: Shape, private val sheetElevation: Dp, private val sheetContent: Function3<ColumnScope, Composer, Int, Unit>, private val bottomBar: Function3<ColumnScope, Composer, Int, Unit>, private val content: Function3<ColumnScope, Composer, Int, Unit>, private val changed: Int, private val changed1: Int, private val changedDefault: Int): Function2<Composer, Int, Unit>{
    override operator fun invoke(composer: Composer, flags: Int) {
        commonScaffoldCompose2(modifier, enabled, topBar, hasBack, onBack, visible, sheetState, sheetGesturesEnabled, shape, sheetElevation, sheetContent, bottomBar, content, changed, changed1, changedDefault, composer, flags)
    }
}
