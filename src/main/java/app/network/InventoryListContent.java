/*
 * Restart block that calls InventoryGoodsContent.Content again with every argument captured from
 * an earlier call. The captured values are the action sheet state, usage summary, enabled flag,
 * orders data, modifier and list state, plus the refresh, select, click and action callbacks. When
 * that content must recompose, Compose calls invoke with a new Composer. invoke forwards the
 * captured values in their original order, together with both change-flag words and the default
 * mask.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InventoryListContent implements Function2 {
    private ActionSheetState sheetState;
    private UsageSummary usageSummary;
    private boolean enabled;
    private InventoryOrdersDataUiModel ordersData;
    private Modifier modifier;
    private LazyListState listState;
    private Function0 onRefresh;
    private Function1 onItemSelect;
    private Function0 onStockClick;
    private Function0 onEmptyClick;
    private Function2 onItemAction;
    private Function0 onBackClick;
    private Function2 onOrderAction;
    /**
     * This is the first change-flag word from the original call, and invoke sets its lowest bit to
     * force the rerun.
     */
    private int changed;
    /**
     * This second change-flag word is needed because the call has more parameters than one int of
     * flags covers.
     */
    private int changedSecond;
    /**
     * The default-argument mask is forwarded unchanged so that defaulted parameters keep their
     * defaults on the rerun.
     */
    private int flags;

    public InventoryListContent(ActionSheetState sheetState, UsageSummary usageSummary, boolean enabled, InventoryOrdersDataUiModel ordersData, Modifier modifier, LazyListState listState, Function0 onRefresh, Function1 onItemSelect, Function0 onStockClick, Function0 onEmptyClick, Function2 onItemAction, Function0 onBackClick, Function2 onOrderAction, int changed, int changedSecond, int flags) {
        this.sheetState = sheetState;
        this.usageSummary = usageSummary;
        this.enabled = enabled;
        this.ordersData = ordersData;
        this.modifier = modifier;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.onItemSelect = onItemSelect;
        this.onStockClick = onStockClick;
        this.onEmptyClick = onEmptyClick;
        this.onItemAction = onItemAction;
        this.onBackClick = onBackClick;
        this.onOrderAction = onOrderAction;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ActionSheetState sheetState = this.sheetState;
        UsageSummary usageSummary = this.usageSummary;
        boolean enabled = this.enabled;
        InventoryOrdersDataUiModel ordersData = this.ordersData;
        Modifier modifier = this.modifier;
        LazyListState listState = this.listState;
        Function0 onRefresh = this.onRefresh;
        Function1 onItemSelect = this.onItemSelect;
        Function0 onStockClick = this.onStockClick;
        Function0 onEmptyClick = this.onEmptyClick;
        Function2 onItemAction = this.onItemAction;
        Function0 onBackClick = this.onBackClick;
        Function2 onOrderAction = this.onOrderAction;
        int changed = this.changed;
        int changedSecond = this.changedSecond;
        int flags = this.flags;
        // Only the first word carries the force bit, so the second word goes through
        // updateChangedFlags without having any bit set.
        InventoryGoodsContent.Content(sheetState, usageSummary, enabled, ordersData, modifier, listState, onRefresh, onItemSelect, onStockClick, onEmptyClick, onItemAction, onBackClick, onOrderAction, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedSecond), flags);
        return Unit.INSTANCE;
    }
}
