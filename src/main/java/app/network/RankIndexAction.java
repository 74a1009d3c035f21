/*
 * Binds a fixed index to a one-argument callback. Each call passes that boxed index to the
 * callback, discards the callback's return value and returns Unit.
 */
package app.network;

public final class RankIndexAction implements kotlin.jvm.functions.Function0 {
    private kotlin.jvm.functions.Function1 action;

    private int index;

    @Override
    public final java.lang.Object invoke() {
        action.invoke(index);
        kotlin.Unit r0 = kotlin.Unit.INSTANCE;
        return r0;
    }

    public RankIndexAction(kotlin.jvm.functions.Function1 action, int index) {
        super();
        this.action = action;
        this.index = index;
    }
}
