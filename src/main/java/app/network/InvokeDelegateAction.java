/*
 * Runs the captured action and returns Unit in its place, discarding whatever the action itself
 * returned.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction implements Function0 {
                private Function0 action;
                    public InvokeDelegateAction(Function0 action) {
                        this.action = action;
                    }

    @Override
    public final Object invoke() {

            this.action.invoke();
        return Unit.INSTANCE;
    }

}
