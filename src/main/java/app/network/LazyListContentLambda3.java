/*
 * Lazy-list content block: a one-argument lambda that receives the LazyListScope. It hands the
 * scope to ScreenComposables.listContent together with the captured connection parameters,
 * coroutine scope, bottom-sheet state, focus manager and three callbacks. No Composer or integer
 * is involved, and the delegate's result is returned unchanged.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class LazyListContentLambda3 implements Function1 {
    private ConnectionParams connectionParams;
    private CoroutineScope coroutineScope;
    private MultiBottomSheetState sheetState;
    private Function0 onAction;
    private FocusManager focusManager;
    private Function1 onSelected;
    private Function0 onFailure;

    /**
     * Fields are stored in constructor order and passed to listContent in that same order, with
     * the scope appended last.
     */
    public LazyListContentLambda3(ConnectionParams connectionParams, CoroutineScope coroutineScope, MultiBottomSheetState sheetState, Function0 onAction, FocusManager focusManager, Function1 onSelected, Function0 onFailure) {
        this.connectionParams = connectionParams;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.onAction = onAction;
        this.focusManager = focusManager;
        this.onSelected = onSelected;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        // The only argument is cast to LazyListScope; any other type throws ClassCastException
        // before listContent runs.
        return ScreenComposables.listContent(this.connectionParams, this.coroutineScope, this.sheetState, this.onAction, this.focusManager, this.onSelected, this.onFailure, (LazyListScope) obj);
    }
}
