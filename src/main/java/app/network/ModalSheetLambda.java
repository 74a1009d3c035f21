/*
 * Captures the twelve values that SelectGoodsInquiryStockScreenKt.sheetLayout needs: callbacks, a
 * content function, a filter config, an enabled flag, a coroutine scope and a
 * ModalBottomSheetState. It supplies them when called with a Composer and an int. Several
 * constructor slots share the type Function0, so a call that swaps two of them still compiles and
 * silently wires the wrong action.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalSheetLambda implements Function2 {

    private Function0 onShow;

    private FilterConfig2 filterConfig;

    private Function0 onHide;

    private Function0 onReset;

    private Function3 content;

    private boolean enabled;

    private Function0 onConfirm;

    private Function0 onCancel;

    private Function1 onChange;

    private CoroutineScope coroutineScope;

    private ModalBottomSheetState sheetState;

    private Function0 onDismiss;

    public ModalSheetLambda(Function0 function0, FilterConfig2 filterConfig2, Function0 function02, Function0 function03, Function3 function3, boolean z, Function0 function04, Function0 function05, Function1 function1, CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState, Function0 function06) {
        this.onShow = function0;
        this.filterConfig = filterConfig2;
        this.onHide = function02;
        this.onReset = function03;
        this.content = function3;
        this.enabled = z;
        this.onConfirm = function04;
        this.onCancel = function05;
        this.onChange = function1;
        this.coroutineScope = coroutineScope;
        this.sheetState = modalBottomSheetState;
        this.onDismiss = function06;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Stored values go out in constructor order, followed by the Composer from the first
        // argument and the unboxed second argument, which must not be null.
        return SelectGoodsInquiryStockScreenKt.sheetLayout(this.onShow, this.filterConfig, this.onHide, this.onReset, this.content, this.enabled, this.onConfirm, this.onCancel, this.onChange, this.coroutineScope, this.sheetState, this.onDismiss, (Composer) obj, ((Integer) obj2).intValue());
    }
}
