/*
 * A no-argument action. It packs its captured coroutine scope and sheet state into an array and
 * hands them to SelectGoodsInquiryStockScreenKt.dispatch, together with four tokens from
 * DispatchToken$Source and two fixed ints.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetStateAction implements Function0 {

    private CoroutineScope coroutineScope;

    private ModalBottomSheetState sheetState;

    public SheetStateAction(CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState) {
        this.coroutineScope = coroutineScope;
        this.sheetState = modalBottomSheetState;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.coroutineScope, this.sheetState};
        int first = DispatchToken$Source.next();
        int second = DispatchToken$Source.next();
        int third = DispatchToken$Source.next();
        // The fourth token is drawn here, after the three locals. The tokens go out in reverse
        // draw order, and a non-Unit result fails the cast.
        return (Unit) SelectGoodsInquiryStockScreenKt.dispatch(args, DispatchToken$Source.next(), third, 2113274672, -2113274668, second, first);
    }
}
