/*
 * Adapts an Int callback into a two-argument one. invoke unboxes the Integer and reads value from
 * the stored selection cast to ExchangeAction2.CodedSelection. It then calls callback with that
 * value and the code and returns Unit; any other selection subtype throws ClassCastException.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BinderIntLambda implements Function1 {
    private Function2 callback;
    private ExchangeAction2 selection;

    @Override
    public final Object invoke(final Object p) {

        int code = ((Integer) p).intValue();
        Function2 fn = callback;

        ExchangeAction2 sel = selection;
        Object binderId = ((ExchangeAction2.CodedSelection) sel).value;

        fn.invoke(binderId, code);

        return Unit.INSTANCE;
    }

    public BinderIntLambda(Function2 fn, ExchangeAction2 picker) {
        super();
        callback = fn;
        selection = picker;
    }
}
