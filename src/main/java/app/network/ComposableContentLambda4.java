/*
 * Captures every argument of TopComponent2.Content so Compose can call the composable again later
 * with a new Composer. invoke ignores its second argument, reuses the saved values and returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda4 implements Function2 {
    private boolean flag;
    private CashManageState uiState;
    private Function0 onAction1;
    private Function0 onAction2;
    private Function0 onAction3;
    private int changed;
    private int key;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        boolean flag = this.flag;
        CashManageState state = this.uiState;
        Function0 a1 = this.onAction1;
        Function0 a2 = this.onAction2;
        Function0 a3 = this.onAction3;
        int seed = this.changed;
        int x = this.key;
        Composer composer = (Composer) composerObj;
        Integer flags = (Integer) flagsObj;
        // The saved changed mask gets its low bit set before updateChangedFlags adjusts it, so 6
        // becomes 7. The last int is passed through unchanged.
        TopComponent2.Content(flag, state, a1, a2, a3, composer, RecomposeScopeImplKt.updateChangedFlags(seed | 1), x);
        return Unit.INSTANCE;
    }

    public ComposableContentLambda4(boolean flag, CashManageState state, Function0 a1, Function0 a2, Function0 a3, int seed, int x) {
        this.flag = flag;
        this.uiState = state;
        this.onAction1 = a1;
        this.onAction2 = a2;
        this.onAction3 = a3;
        this.changed = seed;
        this.key = x;
    }
}
