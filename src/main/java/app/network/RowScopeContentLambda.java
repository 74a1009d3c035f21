/*
 * Replays ColorSelectionContent2.rowContent with the captured RowScope, a content callback, a
 * boolean and two int words, using the Composer passed to invoke. The second invoke argument is
 * ignored and Unit is returned.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RowScopeContentLambda implements Function2 {
    private RowScope rowScope;
    private Function0 content;
    private boolean enabled;
    private int changed;
    private int flags;

    public RowScopeContentLambda(RowScope scope, Function0 contentFn, boolean activeVal, int changedVal, int flagsVal) {
        rowScope = scope;
        content = contentFn;
        enabled = activeVal;
        changed = changedVal;
        flags = flagsVal;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // The stored boolean fills rowContent's third parameter; changed gets bit 1 and
        // updateChangedFlags, while flags passes unchanged.
        ColorSelectionContent2.rowContent(rowScope, content, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
