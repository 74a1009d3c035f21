/*
 * Pairs a CategoryNode with a one-argument handler; invoking it passes that node to the handler
 * and returns Unit. SingleSelectionOptionsContent remembers one per chip.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionCallback implements Function0 {

        private Function1 event;

        private CategoryNode item;

    @Override
    public final Object invoke() {
        this.event.invoke(this.item);
        return Unit.INSTANCE;
    }

        public OptionCallback(Function1 event, CategoryNode item) {
            this.event = event;
            this.item = item;        }
}
