/*
 * Zero-argument callback that, when invoked, hands the captured item's key to onClick and returns
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickCallback implements Function0 {
    private Function1 onClick;
    private StatUiModel item;

    public ItemClickCallback(Function1 onClick, StatUiModel item) {
        this.onClick = onClick;
        this.item = item;
    }

    public final Object invoke() {
        // The key is looked up at invocation time, so a later change to item.key is what onClick
        // receives.
        this.onClick.invoke(item.key);
        return Unit.INSTANCE;
    }
}
