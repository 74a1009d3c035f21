/*
 * Index-to-item adapter for clicks. It looks up uiState.items at the received index and passes
 * that element to the captured click handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickLambda2 implements Function1 {
    private Function1 onItemClick;
    private BannerItem3 uiState;

    public ItemClickLambda2(Function1 onItemClick, BannerItem3 uiState) {
        this.onItemClick = onItemClick;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o) {
        // The list is read at call time from the captured uiState, so a later change to that
        // object's items changes which element an index resolves to.
        onItemClick.invoke(uiState.items.get(((Number) o).intValue()));
        return Unit.INSTANCE;
    }
}
