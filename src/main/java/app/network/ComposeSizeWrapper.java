/*
 * Function2 that re-calls TopMessageCompose.TopMessage with a captured width, height, changed bits
 * and flags each time Compose invokes it with a Composer. It always returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSizeWrapper implements Function2 {
    private long width;
    private long height;
    private int changed;
    private int flags;

    public ComposeSizeWrapper(long width, long height, int changed, int flags) {
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        long width = this.width;
        long height = this.height;
        int changed = this.changed;
        int flags = this.flags;
        Composer composerAsComposer = (Composer)composer;
        Integer intVal = (Integer)integer;
        // OR-ing 1 sets the lowest changed bit before updateChangedFlags; for example, changed 6
        // becomes 7. The flags value passes through untouched.
        TopMessageCompose.TopMessage(width, height, composerAsComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
