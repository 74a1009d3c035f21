package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedSelectAction implements Function0 {
    private Function1 onSelect;
    private int index;

    public IndexedSelectAction(Function1 onSelect, int index) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
