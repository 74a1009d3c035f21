/*
 * Runs two callbacks in a fixed order: first onItemSelected with the captured item's value, then
 * onClick with no argument. It returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChainedActionLambda implements Function0 {
    private Function1 onItemSelected;
    private OptionItem2 item;
    private Function0 onClick;

    public ChainedActionLambda(Function1 function1, OptionItem2 optionItem, Function0 function0) {
        onItemSelected = function1;
        this.item = optionItem;
        onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        onItemSelected.invoke(item.value);
        // Runs only after the selection callback has returned, so if onItemSelected throws,
        // onClick is not reached.
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
