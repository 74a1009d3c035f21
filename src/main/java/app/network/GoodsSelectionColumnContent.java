/*
 * Captures an activity, coroutine scope, sheet state and selection state so Compose can invoke a
 * column body as a three-argument function. Each call forwards the captured values with the column
 * scope, Composer and change flags to the activity's static columnContent.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity;

import kotlinx.coroutines.CoroutineScope;

public final class GoodsSelectionColumnContent implements Function3 {
    private CoroutineScope scope;

    private State selected;

    private DomeDetailCutGoodsSelectionActivity owner;

    private ModalBottomSheetState sheetState;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Expected argument order is ColumnScope, Composer, Integer. A null third argument fails
        // when it is unboxed.
        return DomeDetailCutGoodsSelectionActivity.columnContent(owner, scope, sheetState, selected, ((ColumnScope) p1), ((Composer) p2), ((Integer) p3).intValue());
    }

    public GoodsSelectionColumnContent(DomeDetailCutGoodsSelectionActivity p6, CoroutineScope p7, ModalBottomSheetState p8, State p9) {
        super();
        this.owner = p6;
        this.scope = p7;
        this.sheetState = p8;
        this.selected = p9;
    }
}
