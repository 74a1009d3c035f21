/*
 * Adapts a two-argument callback into a no-argument action that, on each call, forwards the
 * captured item's firstArgument and secondArgument and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgumentAction implements Function0 {
    private Function2 callback;

    private ListViewType capturedItem;

    @Override
    public Object invoke() {
        // Both casts fail with ClassCastException unless the item is an EnrollmentRecord, and the
        // fields are read at call time.
        callback.invoke(((EnrollmentRecord) capturedItem).firstArgument, ((EnrollmentRecord) capturedItem).secondArgument);
        return Unit.INSTANCE;
    }

    public ArgumentAction(Function2 p1, ListViewType p2) {
        super();
        this.callback = p1;
        this.capturedItem = p2;
    }
}
