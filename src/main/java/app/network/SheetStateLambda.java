/*
 * Captures a MultiBottomSheetState, a container, a scope and three gesture callbacks. Each
 * three-argument call combines them with a sheet position, a Composer and an int, and hands the
 * result to BottomSheetComposables.sheetStateContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

/**
 * The call arguments fill the last three parameters of sheetStateContent, after the six captured
 * values.
 */
public final class SheetStateLambda implements Function3 {
    private MultiBottomSheetState sheetState;
    private BottomSheetContainer container;
    private SheetScope scope;
    private Function1 onSwipe;
    private Function1 onDrag;
    private Function1 onFling;
    public SheetStateLambda(MultiBottomSheetState sheetState,
                             BottomSheetContainer container,
                             SheetScope scope,
                             Function1 onSwipe,
                             Function1 onDrag,
                             Function1 onFling) {
        this.sheetState = sheetState;
        this.container = container;
        this.scope = scope;
        this.onSwipe = onSwipe;
        this.onDrag = onDrag;
        this.onFling = onFling;
    }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 must be a BottomSheetContainer.SheetPosition and p2 a Composer, or the casts throw
        // ClassCastException. p3 must be a non-null Integer, or unboxing throws ClassCastException
        // or NullPointerException.
        return BottomSheetComposables.sheetStateContent(sheetState, container, scope, onSwipe, onDrag, onFling,
                (BottomSheetContainer.SheetPosition) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
