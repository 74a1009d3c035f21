/*
 * Captures a mutable state and a bottom-sheet state for the sheet body. On each call it passes
 * them to the static bottomSheetContent without any activity reference.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity;

public final class HomeBottomSheetContent implements Function2 {
    private BottomSheetState sheetState;

    private MutableState expandedHelper;

    @Override
    public Object invoke(Object p1, Object p2) {
        // The state holder goes first and the sheet state second, matching the constructor's
        // parameter order.
        return DomeDetailCutHomeActivity.bottomSheetContent(expandedHelper, sheetState, ((Composer) p1), ((Integer) p2).intValue());
    }

    public HomeBottomSheetContent(MutableState p1, BottomSheetState p2) {
        super();
        this.expandedHelper = p1;
        this.sheetState = p2;
    }
}
