/*
 * Builds the content of a modal bottom sheet. It keeps the filter config, coroutine scope, sheet
 * state and the dismiss and select callbacks. On each three-argument call it passes them, together
 * with the column scope, the Composer and the unboxed int, to
 * SelectGoodsInquiryStockScreenKt.sheetContent.
 */
package app.network;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModalSheetContentFunction implements Function3 {

    private FilterConfig2 filterConfig;

    private CoroutineScope coroutineScope;

    private ModalBottomSheetState sheetState;

    private Function0 onDismiss;

    private Function1 onSelected;

    public ModalSheetContentFunction(FilterConfig2 filterConfig2, CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState, Function0 function0, Function1 function1) {
        this.filterConfig = filterConfig2;
        this.coroutineScope = coroutineScope;
        this.sheetState = modalBottomSheetState;
        this.onDismiss = function0;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order is fixed: first a ColumnScope, then a Composer, then a non-null Integer;
        // anything else throws on cast or unboxing.
        return SelectGoodsInquiryStockScreenKt.sheetContent(this.filterConfig, this.coroutineScope, this.sheetState, this.onDismiss, this.onSelected, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
