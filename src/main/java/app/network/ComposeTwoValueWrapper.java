/*
 * Stores the arguments of one CategoryMenuContainer call: two immutable lists, a modifier, two
 * item callbacks and the masks. invoke replays them with the given composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposeTwoValueWrapper implements Function2<Composer, Integer, Unit> {
    private ImmutableList first;
    private ImmutableList second;
    private Modifier modifier;
    private Function1 onFirst;
    private Function1 onSecond;
    private int changed;
    private int flags;

    /**
     * Arguments are stored positionally. first pairs with onFirst and second with onSecond only
     * through their order in the replayed call, so swapping either pair would mismatch lists and
     * handlers.
     */
    public ComposeTwoValueWrapper(ImmutableList first, ImmutableList second, Modifier modifier, Function1 onFirst, Function1 onSecond, int changed, int flags) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer changedFlags) {
        // The captured changed mask gets bit 0 set and goes through updateChangedFlags. The
        // changedFlags argument is not used.
        CategoryMenuContainerKt.CategoryMenuContainer(first, second, modifier, onFirst, onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
