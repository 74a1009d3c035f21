/*
 * Selection callback that unboxes its argument to an int index and reads that entry from the
 * captured paging model's items. It wraps the entry in PeriodRankAction.SelectItem and sends it to
 * the captured handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ItemSelectHandler implements Function1 {
    public ItemSelectHandler(PagingUiModel pagingUiModel, Function1 function1) {
        this.pagingUiModel = pagingUiModel;
        this.onSelect = function1;
    }

    private final /* synthetic */ PagingUiModel pagingUiModel;
    private final /* synthetic */ Function1 onSelect;

    @Override
    public final Object invoke(Object obj) {
        int index = ((Integer) obj).intValue();
        RankItem item = pagingUiModel.items.get(index);
        onSelect.invoke(new PeriodRankAction.SelectItem(item));
        return Unit.INSTANCE;
    }
}
