/*
 * Captures an activity, scope, sheet state and two state holders for the sheet body. On each call
 * it forwards them, with the Composer and change flags, to the static sheetContent.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity;

import kotlinx.coroutines.CoroutineScope;

public final class GoodsSelectionSheetContent implements Function2 {
    private State isLoading;

    private CoroutineScope scope;

    private State selectedHelper;

    private ModalBottomSheetState sheetState;

    private DomeDetailCutGoodsSelectionActivity rootActivity;

    @Override
    public Object invoke(Object p1, Object p2) {
        // selectedHelper comes from the fourth constructor parameter and isLoading from the fifth.
        // That order must match what sheetContent expects.
        return DomeDetailCutGoodsSelectionActivity.sheetContent(rootActivity, scope, sheetState, selectedHelper, isLoading, ((Composer) p1), ((Integer) p2).intValue());
    }

    public GoodsSelectionSheetContent(DomeDetailCutGoodsSelectionActivity p6, CoroutineScope p7, ModalBottomSheetState p8, State p9, State p10) {
        super();
        this.rootActivity = p6;
        this.scope = p7;
        this.sheetState = p8;
        this.selectedHelper = p9;
        this.isLoading = p10;
    }
}
