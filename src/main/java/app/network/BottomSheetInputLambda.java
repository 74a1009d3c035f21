/*
 * (String) -> Unit input callback: each call bundles the stored onInput, scope and sheet state
 * with the incoming text and passes the array to ComposableDispatch.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import kotlinx.coroutines.CoroutineScope;

// BottomSheet 입력 래퍼. 인자를 배열로 묶어 ComposableDispatch 로 위임한다.
public final class BottomSheetInputLambda implements Function1 {
    private Function1 onInput;
    private CoroutineScope scope;
    private BottomSheetState state;

    @Override
    public final Object invoke(Object o) {
        // The cast makes a non-String argument fail with ClassCastException before dispatch; null
        // passes through.
        Object[] args = {this.onInput, this.scope, this.state, (String) o};
        // Taken before the three inline draws, so it lands in the fifth parameter.
        int key = CipherSource.keys.nextKey();
        return (Unit) ComposableDispatch.dispatch(CipherSource.keys.nextKey(), CipherSource.keys.nextKey(), 1095884678,
                CipherSource.keys.nextKey(), key, -1095884665, args);
    }

    public BottomSheetInputLambda(Function1 onInput, CoroutineScope scope, BottomSheetState state) {
        this.onInput = onInput;
        this.scope = scope;
        this.state = state;
    }
}
