/*
 * Hands the stored list view type to the stored callback when invoked and returns Unit. The item
 * is fixed at construction, so a given action always reports the same value.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModelCallbackAction implements Function0 {
    private Function1 callback;
    private ListViewType item;

    @Override
    public final Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }

    public ViewModelCallbackAction(Function1 callback, ListViewType item) {
        this.callback = callback;
        this.item = item;
    }
}
