/*
 * Pairs a CategoryNode with onSelect so MultiSelectionOptionsContent can give each chip a
 * no-argument click action; invoking it passes the node to onSelect and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectAction2 implements Function0 {
    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.node);
        return Unit.INSTANCE;
    }

    private CategoryNode node;
        private Function1 onSelect;
    public OptionSelectAction2(Function1 onSelect, CategoryNode node) {
        this.onSelect = onSelect;
        this.node = node;    }
}
