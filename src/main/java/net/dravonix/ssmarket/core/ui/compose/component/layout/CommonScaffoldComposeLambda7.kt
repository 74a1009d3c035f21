/*
 * Unlike the Function2 wrappers, this one receives its ColumnScope at call time. It forwards the
 * stored elevation and nullable sheet content, then that scope, composer and flags, to
 * modalBottomSheetLayoutOrColumn3.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

class CommonScaffoldComposeLambda7(private val sheetElevation: Dp, private val sheetContent: Function3<ColumnScope, Composer, Int, Unit>?): Function3<ColumnScope, Composer, Int, Unit>{
    override operator fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        modalBottomSheetLayoutOrColumn3(sheetElevation, sheetContent, scope, composer, flags)
    }
}
