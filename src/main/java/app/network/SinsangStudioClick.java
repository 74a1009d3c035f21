/*
 * Adapts a menu handler into a zero-argument click callback. Every call passes
 * MyPageMenu.SinsangStudio to the handler and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SinsangStudioClick implements Function0<Unit> {
    private Function1 onClick;

    @Override
    public final Unit invoke() {
        this.onClick.invoke(MyPageMenu.SinsangStudio);
        return Unit.INSTANCE;
    }

    public SinsangStudioClick(Function1 onClick) {
        this.onClick = onClick;
    }
}
