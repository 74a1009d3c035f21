/*
 * Replays BuildingStoreCountKt.Count with the arguments captured after its last run, for use as
 * the restart callback.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountRecomposeLambda implements Function2 {
    private long count;
    private Modifier modifier;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing in bit 0 forces the replay past the skip test: 18|1 = 19. updateChangedFlags
        // adjusts the stored bits before they are passed on.
        BuildingStoreCountKt.Count(this.count, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public CountRecomposeLambda(long count, Modifier modifier, int changed, int defaults) {
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
