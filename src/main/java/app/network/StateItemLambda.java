/*
 * Like the other item lambdas, this binds a StateHolder and a content function, and it also binds
 * a visibility MutableState. All three go to SheetContentFactory.stateItem on every item
 * composition.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StateItemLambda implements Function3 {
    private StateHolder state;
    private Function1 content;
    /**
     * Shared by reference, so stateItem sees the current value each time.
     */
    private MutableState visible;

    public StateItemLambda(StateHolder state, Function1 content, MutableState visible) {
        this.state = state;
        this.content = content;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The captured values precede the scope, composer and flags, as stateItem's parameter
        // order requires.
        return SheetContentFactory.stateItem(this.state, this.content, this.visible, (LazyItemScope) itemScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
