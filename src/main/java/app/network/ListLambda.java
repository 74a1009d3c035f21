/*
 * Replays TopContainerKt.TopContainer with the expanded flag, count, label, toggle callback and
 * two flag words captured at construction. The composer comes from each invoke, and Unit is always
 * returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class ListLambda implements Function2 {
    private boolean expanded;
    private int count;
    private String label;
    private Function0 onToggle;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second invoke argument is ignored. The stored changed word gets its lowest bit set
        // before updateChangedFlags, so 6 becomes 7 and 1 stays 1. The defaults word is forwarded
        // untouched.
        TopContainerKt.TopContainer(expanded, count, label, onToggle, (Composer) composerObj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public ListLambda(boolean expanded, int count, String label, Function0 onToggle, int changed, int defaults) {
        this.expanded = expanded;
        this.count = count;
        this.label = label;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }
}
