/*
 * Captures the arguments of one AlarmSetButtons call so Compose can run it again later. When
 * invoked, it hands the stored callbacks and masks to AlarmSetButtons along with the Composer it
 * receives, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlarmSetButtonsRecomposeWrapper implements Function2 {
    private Function0 onClick;
    private Function0 onLongClick;
    private int changed;
    private int flags;

    public AlarmSetButtonsRecomposeWrapper(Function0 onClick, Function0 onLongClick, int changed, int flags) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // The second argument is never read. OR-ing 1 sets the lowest bit of the stored changed
        // mask before updateChangedFlags, for example 4 becomes 5. flags passes through untouched
        // as the separate second mask.
        AlarmSetComposeKt.AlarmSetButtons(onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
