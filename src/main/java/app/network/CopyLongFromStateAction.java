/*
 * Callback that writes the long value of a list item into a shared MutableLongState; the item must
 * be a DeliveryGoods, or the cast in invoke throws ClassCastException.
 */
package app.network;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyLongFromStateAction implements Function0 {
    private ListViewType item;
    private MutableLongState longState;

    @Override
    public final Object invoke() {
        ListViewType item = this.item;
        longState.setLongValue(((DeliveryGoods) item).longValue);
        return Unit.INSTANCE;
    }

    public CopyLongFromStateAction(ListViewType item, MutableLongState longState) {
        this.item = item;
        this.longState = longState;
    }
}
