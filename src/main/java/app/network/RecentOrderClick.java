/*
 * Turns a menu handler into a zero-argument click callback. Every invoke passes
 * MyPageMenu.RecentOrder to the handler, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecentOrderClick implements Function0<Unit> {
    private Function1 onClick;

    @Override
    public final Unit invoke() {
        this.onClick.invoke(MyPageMenu.RecentOrder);
        return Unit.INSTANCE;
    }

    public RecentOrderClick(Function1 onClick) {
        this.onClick = onClick;
    }
}
