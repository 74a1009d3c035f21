/*
 * Packs the captured sheet state, the Composer and the unboxed int into one argument array and
 * hands it to BottomSheetComposables2.dispatch.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetLambda3 implements Function2 {
    private BottomSheetState sheetState;

    public BottomSheetLambda3(BottomSheetState bottomSheetState) {
        this.sheetState = bottomSheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] args = {this.sheetState, (Composer) obj, ((Integer) obj2).intValue()};
        // Four values from CallGuard.token() and a fixed constant with its negation go with the
        // array; dispatch's result is cast to Unit.
        int token = CallGuard.token();
        int token1 = CallGuard.token();
        int token2 = CallGuard.token();
        return (Unit) BottomSheetComposables2.dispatch(token1, args, CallGuard.token(), token, token2, -212523287, 212523287);
    }
}
