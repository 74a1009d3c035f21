/*
 * Function0 that captures a coroutine scope and a bottom sheet state and, when invoked, hands them
 * as an array to SelectGoodsInquiryStockScreenKt.dispatch together with four RuntimeReader values
 * and two fixed ints, casting the result to Unit.
 */
package app.network;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetContentLambda17 implements Function0 {
    private CoroutineScope scope;
    private ModalBottomSheetState state;

    public BottomSheetContentLambda17(CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState) {
        this.scope = coroutineScope;
        this.state = modalBottomSheetState;
    }

    public final Object invoke() {
        Object[] args = {this.scope, this.state};
        int first = RuntimeReader.nextValue();
        int second = RuntimeReader.nextValue();
        int third = RuntimeReader.nextValue();
        // The reader values are fetched first to fourth but passed fourth, third, second and first
        // around the constants, so reordering the reads changes what dispatch receives.
        return (Unit) SelectGoodsInquiryStockScreenKt.dispatch(args, RuntimeReader.nextValue(), third, 419139067, -419139060, second, first);
    }
}
