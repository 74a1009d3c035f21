/*
 * Two-argument composable lambda that renders a list screen by passing everything it captured to
 * ScreenComposables.listScreen, followed by the Composer and Integer it receives. Its captured
 * values are the lazy-list state, connection parameters, coroutine scope, bottom-sheet state and
 * five callbacks. It returns that method's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class ListScreenLambda2 implements Function2 {
    private LazyListState listState;
    private ConnectionParams connectionParams;
    private CoroutineScope coroutineScope;
    private MultiBottomSheetState sheetState;
    private Function0 onOpen;
    private Function1 onQueryChanged;
    private Function0 onClear;
    private Function0 onRefresh;
    private Function0 onBack;

    /**
     * Argument order here, the field order and the order passed on in invoke all match. Swapping
     * two callbacks of the same function type would compile but would deliver each to the wrong
     * slot of listScreen.
     */
    public ListScreenLambda2(LazyListState listState, ConnectionParams connectionParams, CoroutineScope coroutineScope, MultiBottomSheetState sheetState, Function0 onOpen, Function1 onQueryChanged, Function0 onClear, Function0 onRefresh, Function0 onBack) {
        this.listState = listState;
        this.connectionParams = connectionParams;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.onOpen = onOpen;
        this.onQueryChanged = onQueryChanged;
        this.onClear = onClear;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer and Integer come last, after the nine captured values.
        return ScreenComposables.listScreen(this.listState, this.connectionParams, this.coroutineScope, this.sheetState, this.onOpen, this.onQueryChanged, this.onClear, this.onRefresh, this.onBack, (Composer) obj, (Integer) obj2);
    }
}
