/*
 * Zero-argument click callback that passes the option of a captured list item to a one-argument
 * handler and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChoiceClickAction implements Function0 {
    private ListViewType item;
    private Function1 onClick;

    public ChoiceClickAction(Function1 onClick, ListViewType listViewType) {
        this.onClick = onClick;
        this.item = listViewType;
    }

    @Override
    public final Object invoke() {
        // The item must be a ChoiceOptionItem when clicked, or the cast throws ClassCastException.
        onClick.invoke(((ChoiceOptionItem) item).option);
        return Unit.INSTANCE;
    }
}
