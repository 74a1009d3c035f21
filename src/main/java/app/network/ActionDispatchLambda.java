/*
 * Binds one ListViewType item to an (item) -> Unit callback, giving a no-argument function that
 * passes that same item every time it is invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 클릭 시 onAction(item) 1회 호출.
public final class ActionDispatchLambda implements Function0 {
    private Function1 onAction;
    private ListViewType item;

    @Override
    public final Object invoke() {
        this.onAction.invoke(this.item);
        return Unit.INSTANCE;
    }

    public ActionDispatchLambda(Function1 onAction, ListViewType item) {
        this.onAction = onAction;
        this.item = item;
    }
}
