package app.network;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the second value of the pair at the given index to the callback.
public final class PairSecondSelectAction implements Function0 {
    private Function1 onSelect;
    private List items;
    private int index;

    @Override
    public final Object invoke() {
        // Index and list are captured when the action is built; a list that has since shrunk makes
        // get throw IndexOutOfBoundsException.
        this.onSelect.invoke(((Pair) this.items.get(this.index)).getSecond());
        return Unit.INSTANCE;
    }

    public PairSecondSelectAction(Function1 onSelect, List items, int index) {
        this.onSelect = onSelect;
        this.items = items;
        this.index = index;
    }
}
