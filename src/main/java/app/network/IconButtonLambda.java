/*
 * Restart function that calls ChatFreezeMode again with the captured click handler and default
 * flags; its own flags argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    private Function0 onClick;
    private int changed;
    private int defaultFlags;

    public IconButtonLambda(Function0 onClick, int changed, int defaultFlags) {
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set on changed before updateChangedFlags, forcing the call to run, while
        // defaultFlags is passed on unchanged.
        ChatFreezeModeKt.ChatFreezeMode(this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
