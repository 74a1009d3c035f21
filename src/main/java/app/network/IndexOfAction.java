/*
 * Zero-argument callback that passes onIndex the boxed position of the captured item in the
 * captured list. An absent item gives -1, and a repeated item gives its first match; for example,
 * [a, b, a] with a gives 0.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexOfAction implements Function0 {
    private Function1 onIndex;
    private List items;
    private ListViewType item;

    @Override
    public final Object invoke() {
        onIndex.invoke(Integer.valueOf(items.indexOf(item)));
        return Unit.INSTANCE;
    }

    public IndexOfAction(Function1 onIndex, List items, ListViewType item) {
        this.onIndex = onIndex;
        this.items = items;
        this.item = item;
    }
}
