/*
 * Answers whether the list in the captured State is non-empty, reading the current value on every
 * call and returning a boxed Boolean; a null list throws.
 */
package app.network;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListNotEmptyPredicate implements Function0 {
    private State<? extends List<?>> $colorItemsState;

    public ListNotEmptyPredicate(State<? extends List<?>> state) {
        this.$colorItemsState = state;
    }

    @Override
    public final Object invoke() {
        return !this.$colorItemsState.getValue().isEmpty();
    }
}
