/*
 * Action whose invoke sends MyPageMenu.ManageBusinessVerification to the one-argument callback
 * given at construction and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ManageBusinessVerificationAction implements Function0 {
    private Function1 onSelect;

    public ManageBusinessVerificationAction(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.onSelect;
        callback.invoke(MyPageMenu.ManageBusinessVerification);
        return Unit.INSTANCE;
    }
}
