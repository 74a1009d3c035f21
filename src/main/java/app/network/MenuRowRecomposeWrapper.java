/*
 * Holds a MenuRow call's title resource id, click callback and two masks. Invoking it replays
 * MenuRow on the provided Composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuRowRecomposeWrapper implements Function2 {
    private int titleRes;
    private Function0 onClick;
    private int changed;
    private int flags;

    public MenuRowRecomposeWrapper(int titleRes, Function0 onClick, int changed, int flags) {
        this.titleRes = titleRes;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int titleRes = this.titleRes;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // titleRes is passed as a plain int. changed has its lowest bit forced on, so 0 becomes 1,
        // and flags is forwarded unchanged. The second argument is not used.
        MyPageTopContentKt.MenuRow(titleRes, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
