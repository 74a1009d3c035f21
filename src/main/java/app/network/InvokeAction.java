/*
 * Adapter that runs the wrapped callback, drops its result and returns Unit;
 * GoodsDetailTopBarContent remembers one of these as its top bar action.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {


    public InvokeAction(Function0 invokeCallbackLambda) {
        this.invokeCallbackLambda = invokeCallbackLambda;
    }

    @Override
    public Object invoke() {
        InvokeAction link = this;
        link.invokeCallbackLambda.invoke();
        return Unit.INSTANCE;
    }

    private Function0 invokeCallbackLambda;
}
