/*
 * Keeps the title, enabled state, click callback and mask of an AlarmSetToggleItem call. Invoking
 * it replays that call on the given Composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlarmSetToggleItemRecomposeWrapper implements Function2 {
    private String title;
    private boolean enabled;
    private Function0 onClick;
    private int flags;

    public AlarmSetToggleItemRecomposeWrapper(String title, boolean enabled, Function0 onClick, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        String title = this.title;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // The second argument is unused. Only the lowest bit of flags is forced on before
        // updateChangedFlags, for example 2 becomes 3.
        AlarmSetComposeKt.AlarmSetToggleItem(title, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
