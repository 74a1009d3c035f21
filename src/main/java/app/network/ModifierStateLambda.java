/*
 * Captures items, a Modifier, a state-change callback and two ints, so BottomBarKt2.BottomBarList
 * can be run again with a supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierStateLambda implements Function2 {
    private ItemList items;
    private Modifier modifier;
    private Function1 onStateChange;
    private int changed;
    private int repeatCount;

    /**
     * The constructor takes changed before repeatCount, the same order in which BottomBarList
     * receives them after the composer.
     */
    public ModifierStateLambda(ItemList items, Modifier modifier, Function1 onStateChange, int changed, int repeatCount) {
        this.items = items;
        this.modifier = modifier;
        this.onStateChange = onStateChange;
        this.changed = changed;
        this.repeatCount = repeatCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ItemList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onStateChange = this.onStateChange;
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        // One local serves both ints. First it holds the flag word, which gets its lowest bit set
        // and is normalized. Then it holds repeatCount, which goes through unchanged as the last
        // argument.
        int value = changed;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(value | 1);
        value = repeatCount;
        BottomBarKt2.BottomBarList(items, modifier, onStateChange, composer, changedFlags, value);

        return Unit.INSTANCE;
    }
}
