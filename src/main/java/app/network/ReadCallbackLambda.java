/*
 * Function2 wrapper that binds a ComposableStateHolder and an index to
 * ComposableStateHolder.compose.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Function2 that forwards the captured state and index to ComposableStateHolder.compose
public final class ReadCallbackLambda implements Function2 {
    private ComposableStateHolder state;
    private int idx;

    public ReadCallbackLambda(ComposableStateHolder state, int idx) {
        this.state = state;
        this.idx = idx;
    }

    @Override
    public final Object invoke(Object receiver, Object idx) {
        // The invoke parameter idx is ignored; this.idx, fixed by the constructor, is what gets
        // passed.
        return ComposableStateHolder.compose(state, this.idx, (Composer) receiver);
    }
}
