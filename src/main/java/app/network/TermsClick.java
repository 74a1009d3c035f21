/*
 * Converts a one-argument menu handler into a click callback. Invoking it passes MyPageMenu.Terms
 * to the handler and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TermsClick implements Function0<Unit> {
    private Function1 onClick;

    @Override
    public final Unit invoke() {
        this.onClick.invoke(MyPageMenu.Terms);
        return Unit.INSTANCE;
    }

    public TermsClick(Function1 onClick) {
        this.onClick = onClick;
    }
}
