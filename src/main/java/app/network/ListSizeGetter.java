/*
 * Returns the size of the ImmutableList currently held in the captured State. The state is read on
 * every call, so the count follows updates.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;

public final class ListSizeGetter implements Function0 {
    private State itemsState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((ImmutableList) this.itemsState.getValue()).size();
    }

    public ListSizeGetter(State state) {
        this.itemsState = state;
    }
}
