/*
 * Reports whether the scroll offset in the State is above zero. For example, 12.5 gives true,
 * while 0.0 or a negative value gives false.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ScrollVisibleCheck implements Function0 {
    private State scrollOffset;

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((Number) this.scrollOffset.getValue()).floatValue() > 0.0f);
    }

    public ScrollVisibleCheck(State state) {
        this.scrollOffset = state;
    }
}
