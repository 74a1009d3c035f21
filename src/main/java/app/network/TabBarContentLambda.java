/*
 * Composable body that draws a tab bar and supplies the content for each page. The captured tabs
 * and pagerState go to tabBarSegment01LayoutTabs. Every other captured value is passed to a
 * StockManagementPageContent, which rememberComposableLambda wraps as the page slot. A remembered
 * IntegerNoOpLambda serves as the tab bar's one-argument callback, so it stays the same object
 * across recompositions. When shouldExecute returns false, the group is skipped and nothing is
 * drawn.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.dravonix.designsystem.component.Tab;
import net.dravonix.designsystem.component.TabBarKt;
import net.dravonix.designsystem.util.topbar.TopBarNestedScrollConnection;

public final class TabBarContentLambda implements Function2 {

    private InventorySheetState sheetState;

    private Function0 onEmpty;

    private TopBarNestedScrollConnection nestedScrollConnection;

    private ActionSheetState actionSheetState;

    private boolean isLoading;

    private List tabs;

    private Function1 onFilterChanged;

    private Function2 contentSlot;

    private DeliveryListState deliveryListState;

    private float topBarOffset;

    private Function1 onDismiss;

    private UsageSummary secondaryUsage;

    private Function0 onRetry;

    private Function1 onItemChanged;

    private PagerState pagerState;

    private Function1 onSelect;

    private boolean isRefreshing;

    private boolean showFilter;

    private UsageSummary usageSummary;

    private Function0 onRefresh;

    private Function0 onFailure;

    private State tabState;

    private ExpirationScreenState expirationState;

    private Function0 onSubmit;

    /**
     * Twenty-four values come in; all except tabs and pagerState are forwarded, in a different
     * order, to StockManagementPageContent.
     */
    public TabBarContentLambda(List tabs, PagerState pagerState, TopBarNestedScrollConnection nestedScrollConnection, InventorySheetState sheetState, ActionSheetState actionSheetState, boolean isLoading, UsageSummary usageSummary, Function0 onRetry, Function1 onSelect, Function0 onRefresh, float topBarOffset, Function2 contentSlot, Function0 onEmpty, DeliveryListState deliveryListState, UsageSummary secondaryUsage, boolean isRefreshing, Function0 onFailure, Function1 onItemChanged, Function0 onSubmit, Function1 onFilterChanged, ExpirationScreenState expirationState, boolean showFilter, Function1 onDismiss, State tabState) {
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.nestedScrollConnection = nestedScrollConnection;
        this.sheetState = sheetState;
        this.actionSheetState = actionSheetState;
        this.isLoading = isLoading;
        this.usageSummary = usageSummary;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.topBarOffset = topBarOffset;
        this.contentSlot = contentSlot;
        this.onEmpty = onEmpty;
        this.deliveryListState = deliveryListState;
        this.secondaryUsage = secondaryUsage;
        this.isRefreshing = isRefreshing;
        this.onFailure = onFailure;
        this.onItemChanged = onItemChanged;
        this.onSubmit = onSubmit;
        this.onFilterChanged = onFilterChanged;
        this.expirationState = expirationState;
        this.showFilter = showFilter;
        this.onDismiss = onDismiss;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 carries the changed bits; a null or non-Integer value fails on unboxing.
        int changed = ((Integer) p2).intValue();
        // Example: changed 2 gives (2 & 3) == 2, so the first argument is false and bit 0 is
        // clear, which leaves the choice to the composer; changed 0 or 3 passes true as the first
        // argument.
        if (((Composer) p1).shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace events are recorded only while a trace is in progress, and the end check below
            // mirrors this one.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1283249813, changed, -1, "net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementScreen.<anonymous>.<anonymous>.<anonymous> (SomeStockManagementScreen.kt:177)");
            }
            Composer composer = (Composer) p1;

            // On first composition the slot holds Composer.Companion.getEmpty(), so a new
            // IntegerNoOpLambda is created and stored. Later passes get back that same instance,
            // which keeps the callback argument equal between recompositions.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new IntegerNoOpLambda();
                composer.updateRememberedValue(objRememberedValue);
            }
            // tabs and pagerState go to the tab bar itself. The page content receives the
            // twenty-two remaining values and is remembered under a fixed key, so its lambda
            // object persists across recompositions.
            TabBarKt.tabBarSegment01LayoutTabs(this.tabs, true, null, 0, this.pagerState, (Function1) objRememberedValue, (Function4) ComposableLambdaKt.rememberComposableLambda(-977469892, true, new StockManagementPageContent(this.nestedScrollConnection, this.sheetState, this.actionSheetState, this.isLoading, this.usageSummary, this.onRetry, this.onSelect, this.onRefresh, this.topBarOffset, this.contentSlot, this.onEmpty, this.deliveryListState, this.secondaryUsage, this.isRefreshing, this.onFailure, this.onItemChanged, this.onSubmit, this.onFilterChanged, this.expirationState, this.showFilter, this.onDismiss, this.tabState), composer, 54), composer, Tab.$stable | 0x1b0030, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            ((Composer) p1).skipToGroupEnd();
        }
        // Unit is returned on both the run and the skip branch.
        return Unit.INSTANCE;
    }
}
