/*
 * Invoked as a () -> Unit, it checks the sheet state on every call: a visible sheet is hidden by
 * the HideSheetEffect block launched in the stored scope, so invoke returns before hiding ends,
 * while a hidden sheet triggers onHidden synchronously.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

// 시트가 보이면 코루틴에서 숨기고, 아니면 onHidden 을 호출한다.
public final class HideSheetLambda implements Function0 {
    private BottomSheetState state;
    private CoroutineScope scope;
    private Function0 onHidden;

    @Override
    public final Object invoke() {
        BottomSheetState state = this.state;
        CoroutineScope scope = this.scope;
        Function0 onHidden = this.onHidden;
        if (state.isVisible()) {
            Launcher.launch(scope, null, null, (Function2) new CommentScreenKt.HideSheetEffect(state, null), 3);
        } else {
            // Runs on the caller's thread without launching anything.
            onHidden.invoke();
        }
        return Unit.INSTANCE;
    }

    public HideSheetLambda(BottomSheetState state, CoroutineScope scope, Function0 onHidden) {
        this.state = state;
        this.scope = scope;
        this.onHidden = onHidden;
    }
}
