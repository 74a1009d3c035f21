/*
 * Captures one content callback and, on each call, forwards it inside a one-element array to
 * ComposableFactory2.dispatch with a fixed int pair and four AppRuntime.read values.
 */
package app.network;

import com.app.runtime.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadSlotLambda implements Function0 {
    private Function0 content;
    public ReadSlotLambda(Function0 content) {
        this.content = content;
    }
    @Override
    public final Object invoke() {
        // The captured callback is stored unchecked, so a null constructor argument reaches
        // dispatch as a null array element.
        Object[] args = new Object[] { content };
        // Left-to-right evaluation orders the reads: these two, then the inline first argument,
        // then the read after 1220460400.
        int firstValue = AppRuntime.read();
        int secondValue = AppRuntime.read();
        // Forwards the captured content to the slot dispatcher.
        return (Unit) ComposableFactory2.dispatch(
                AppRuntime.read(), args, firstValue, secondValue, 1220460400, AppRuntime.read(), -1220460387);
    }
}
