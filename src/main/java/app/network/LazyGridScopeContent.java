/*
 * Builds the mixture grid. It captures the enabled flag, the item list, the selected tab and five
 * click, long-click, delete and header callbacks, then applies them all to the LazyGridScope it is
 * given through DomeUploadMixtureScreenKt.gridItems.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyGridScopeContent implements Function1 {
    private boolean $enabled;
    private List $items;
    private Function1 $onHeaderClick;
    private Function1 $onItemClick;
    private Function1 $onItemDelete;
    private Function1 $onItemLongClick;
    private Function0 $onRegisterClick;
    private TabType $selectedTab;

    public LazyGridScopeContent(boolean z, List list, TabType tabType, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14) {
        this.$enabled = z;
        this.$items = list;
        this.$selectedTab = tabType;
        this.$onRegisterClick = function0;
        this.$onItemClick = function1;
        this.$onItemLongClick = function12;
        this.$onItemDelete = function13;
        this.$onHeaderClick = function14;
    }

    @Override
    public final Object invoke(Object obj) {
        // Arguments go out in constructor order, with the scope last; swapping two Function1
        // fields would silently route one event to another handler, because they share a type.
        return DomeUploadMixtureScreenKt.gridItems(this.$enabled, this.$items, this.$selectedTab, this.$onRegisterClick, this.$onItemClick, this.$onItemLongClick, this.$onItemDelete, this.$onHeaderClick, (LazyGridScope) obj);
    }
}
