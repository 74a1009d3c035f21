/*
 * Lazy-item lambda that casts its three arguments to LazyItemScope, Composer and Integer. It
 * passes them to ScreenComposables.asInterface after the captured connection parameters, coroutine
 * scope and bottom-sheet state. It keeps no state beyond those three references and returns the
 * delegate's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class LazyItemContentLambda3 implements Function3 {
    private ConnectionParams connectionParams;
    private CoroutineScope coroutineScope;
    private MultiBottomSheetState sheetState;

    public LazyItemContentLambda3(ConnectionParams connectionParams, CoroutineScope coroutineScope, MultiBottomSheetState sheetState) {
        this.connectionParams = connectionParams;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ScreenComposables.asInterface(this.connectionParams, this.coroutineScope, this.sheetState, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
    }
}
