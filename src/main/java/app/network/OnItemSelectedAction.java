/*
 * Binds one PickerEvent to an onItemSelected handler: each invoke forwards that same event to the
 * handler and returns Unit, so the pair works as a no-argument callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnItemSelectedAction implements Function0 {
    @Override
    public final Object invoke() {
        this.onItemSelected.invoke(this.item);
        return Unit.INSTANCE;
    }

    private Function1 onItemSelected;
        private PickerEvent item;
    public OnItemSelectedAction(Function1 onItemSelected, PickerEvent item) {
        this.onItemSelected = onItemSelected;
        this.item = item;    }
}
