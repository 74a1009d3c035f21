/*
 * Index-to-item adapter for selection. Each call fetches uiState.items at the given index and
 * forwards that element to the captured select handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSelectLambda2 implements Function1 {
    private Function1 onItemSelect;
    private BannerItem3 uiState;

    public ItemSelectLambda2(Function1 onItemSelect, BannerItem3 uiState) {
        this.onItemSelect = onItemSelect;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o) {
        // The boxed index is converted with intValue before get, so only the integer part of a
        // fractional Number is used.
        onItemSelect.invoke(uiState.items.get(((Number) o).intValue()));
        return Unit.INSTANCE;
    }
}
