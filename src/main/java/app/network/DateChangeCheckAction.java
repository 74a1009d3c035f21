/*
 * Decides whether one receipt list entry starts a new day by comparing it with the entry just
 * before it in the ReceiptListState items list. The state, position and entry are all fixed at
 * construction.
 */
package app.network;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DateChangeCheckAction implements Function0 {
    private ReceiptListState state;
    private int index;
    private ListViewType item;
    @Override
    public final Object invoke() {
        // True unless the previous item falls on the same day as this one.
        final  List<ListViewType> $this$getOrNull$iv = (List) this.state.items;
        // At index 0 this is -1, and getOrNull returns null instead of throwing, so the first
        // entry always yields true.
        final int index$iv$iv =  this.index - 1;
        final  ListViewType prev = (ListViewType)CollectionsKt.getOrNull($this$getOrNull$iv, index$iv$iv);
        boolean isNewDay = true;
        // A previous entry that is not a ReceiptItemUiModel, or is null, leaves the result true.
        // When it is one, the current item must also be a ReceiptItemUiModel or its cast throws
        // ClassCastException.
        if(prev instanceof ReceiptItemUiModel) {
            final  Date prevDate = DateConverter.toDate(((ReceiptItemUiModel)prev).timestamp);
            final  Date currDate = DateConverter.toDate(((ReceiptItemUiModel)this.item).timestamp);
            final  int prevKey = DateConverter.toDayKey(prevDate);
            final  int currKey = DateConverter.toDayKey(currDate);
            // Equality of the two DateConverter day keys is the only test; equal keys are the only
            // way to get false.
            if(prevKey == currKey) {
                isNewDay = false;
            }
        }
        return Boolean.valueOf(isNewDay);
    }
    public DateChangeCheckAction(ReceiptListState state, int index, ListViewType item) {
        this.state = state;
        this.index = index;
        this.item = item;
    }
}
