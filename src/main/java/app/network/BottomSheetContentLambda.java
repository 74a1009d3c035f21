/*
 * Composable content lambda for the bottom sheet: it keeps the sheet info, action callback, scope
 * and sheet state and, on each invoke, forwards them with the composer and changed flags to
 * ComposableDispatch.bottomSheetContent, returning whatever that call returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

// BottomSheet content 래퍼.
public final class BottomSheetContentLambda implements Function2 {
    private MediaSessionInfo sheetState;
    private Function1 onAction;
    private CoroutineScope scope;
    private BottomSheetState state;

    @Override
    public final Object invoke(Object o, Object o1) {
        // o1 is unboxed from Integer, so a null there throws NullPointerException.
        return ComposableDispatch.bottomSheetContent(
                this.sheetState,
                this.onAction,
                this.scope,
                this.state,
                (Composer) o,
                ((Integer) o1).intValue()
        );
    }

    public BottomSheetContentLambda(MediaSessionInfo sheetState, Function1 function, CoroutineScope scope, BottomSheetState state) {
        this.sheetState = sheetState;
        this.onAction = function;
        this.scope = scope;
        this.state = state;
    }
}
