/*
 * Dismiss callback holding a coroutine scope and sheet state; each invoke hands both to
 * ComposableDispatch.dispatch and casts the result to Unit, so a non-Unit result throws
 * ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import kotlinx.coroutines.CoroutineScope;

// BottomSheet dismiss 액션 래퍼. 인자를 배열로 묶어 ComposableDispatch 로 위임한다.
public final class BottomSheetDismissLambda implements Function0 {
    private CoroutineScope scope;
    private BottomSheetState state;

    public BottomSheetDismissLambda(CoroutineScope scope, BottomSheetState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.scope, this.state};
        // Drawn first, so this value goes in the fifth argument while the next three draws fill
        // the first, second and fourth.
        int key = CipherSource.keys.nextKey();
        return (Unit) ComposableDispatch.dispatch(CipherSource.keys.nextKey(), CipherSource.keys.nextKey(), -601399857,
                CipherSource.keys.nextKey(), key, 601399867, args);
    }
}
