/*
 * Adapts a one-argument callback into a no-argument action that forwards the captured item's
 * clickValue and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction3 implements Function0 {
    private ListViewType rowItem;

    private Function1 callback;

    @Override
    public Object invoke() {
        // The cast is repeated on each call, so a non-EnrollmentRecord item throws
        // ClassCastException here.
        callback.invoke(((EnrollmentRecord) rowItem).clickValue);
        return Unit.INSTANCE;
    }

    public DelegatingAction3(Function1 p1, ListViewType p2) {
        super();
        this.callback = p1;
        this.rowItem = p2;
    }
}
