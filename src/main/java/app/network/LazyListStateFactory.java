/*
 * Builds a new LazyListState on every call, so each caller gets its own scroll state instead of
 * sharing one instance.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * 0-arg lambda: () -> Object
 */
public final class LazyListStateFactory implements Function0<Object> {

    @Override
    public final Object invoke() {
        return new androidx.compose.foundation.lazy.LazyListState(0, 0, 3, null);
    }
}
