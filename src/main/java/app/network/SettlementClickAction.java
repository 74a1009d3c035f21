/*
 * Forwards a click to the stored callback with MyPageMenu.Settlement, discards the callback's
 * return value and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettlementClickAction implements Function0 {
    private Function1 onClick;

    public SettlementClickAction(Function1 onClick) {
        this.onClick = onClick;
    }

    public final Object invoke() {
        this.onClick.invoke(MyPageMenu.Settlement);
        return Unit.INSTANCE;
    }
}
