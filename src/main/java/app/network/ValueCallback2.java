/*
 * Captures one FilterOption2 and a handler; each invoke passes that same option to the handler and
 * returns Unit, turning a one-argument handler into a no-argument callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback2 implements Function0 {

        private Function1 onSelect;

        private FilterOption2 value;

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.value);
        return Unit.INSTANCE;
    }

        public ValueCallback2(Function1 onSelect, FilterOption2 value) {
            this.onSelect = onSelect;
            this.value = value;        }
}
