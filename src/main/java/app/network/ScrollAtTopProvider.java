/*
 * Supplies a Boolean that is true when the captured integer state is at or below zero. For
 * example, 0 and -3 give true and 12 gives false.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ScrollAtTopProvider implements Function0 {
    private State scrollValue;

    public ScrollAtTopProvider(State scrollValue) {
        this.scrollValue = scrollValue;
    }

    @Override
    public final Object invoke() {
        // The state's value must be a Number; it is read with intValue on each call.
        return Boolean.valueOf(((Number) scrollValue.getValue()).intValue() <= 0);
    }
}
