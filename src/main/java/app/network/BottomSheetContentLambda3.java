/*
 * Function3 that captures gallery state, scope, sheet state and a dismiss callback. On each call
 * it packs them, with the incoming ColumnScope, Composer and changed flags, into one argument
 * array. It hands that array to CreditOcrGalleryScreenKt.invokeWithKeys together with four
 * BR.groupKey values and two fixed constants, and casts the result to Unit.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.rankrolling.BR;

public final class BottomSheetContentLambda3 implements Function3 {
    private GalleryState state;
    private GalleryScope scope;
    private ModalBottomSheetState sheetState;
    private Function1 onDismiss;

    public BottomSheetContentLambda3(GalleryState pState, GalleryScope pScope, ModalBottomSheetState pSheetState, Function1 pOnDismiss) {
        state = pState;
        scope = pScope;
        sheetState = pSheetState;
        onDismiss = pOnDismiss;
    }

    @Override
    public final Object invoke(Object pColumnScope, Object pComposer, Object pInt) {
        GalleryState a = state;
        GalleryScope b = scope;
        ModalBottomSheetState c = sheetState;
        Function1 d = onDismiss;
        ColumnScope columnScope = (ColumnScope) pColumnScope;
        Composer composer = (Composer) pComposer;
        int changed = ((Integer) pInt).intValue();
        // Order is the four captured values first, then ColumnScope, Composer and the unboxed
        // changed int; a null third argument throws NullPointerException on unboxing.
        Object[] args = new Object[]{a, b, c, d, columnScope, composer, changed};
        // Drawn before the call, so this is the first groupKey result; the three calls inside the
        // argument list follow in left-to-right order.
        int key = BR.groupKey();
        return (Unit) CreditOcrGalleryScreenKt.invokeWithKeys(
                BR.groupKey(),
                key,
                args,
                BR.groupKey(),
                1478669182,
                BR.groupKey(),
                -1478669175
        );
    }
}
