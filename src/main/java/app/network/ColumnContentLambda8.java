/*
 * Captures a column scope, a filter config and two callbacks. On invoke it casts the first
 * argument to Composer, unboxes the second as an int, and passes all six values to
 * SelectGoodsInquiryStockScreenKt.columnContent.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnContentLambda8 implements Function2 {
    private ColumnScope columnScope;

    private FilterConfig2 filterConfig;

    private Function0 onDismiss;
    private Function1 onSelected;
    public ColumnContentLambda8(ColumnScope columnScope, FilterConfig2 filterConfig2, Function0 function0, Function1 function1) {
        this.columnScope = columnScope;
        this.filterConfig = filterConfig2;
        this.onDismiss = function0;
        this.onSelected = function1;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails on unboxing with NullPointerException.
        return SelectGoodsInquiryStockScreenKt.columnContent(this.columnScope, this.filterConfig, this.onDismiss, this.onSelected, (Composer) obj, ((Integer) obj2).intValue());
    }
}
