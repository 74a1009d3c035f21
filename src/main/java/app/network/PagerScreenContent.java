/*
 * Re-invokes mixtureScreen with everything it needs: the Modifier, the PagerState, the paid and
 * registered item lists, whether the register tab shows, the delete callback, four event
 * callbacks, the selected tab index and the changed flags. Only the Composer comes from the
 * caller; the second invoke argument is not read.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerScreenContent implements Function2 {
    private int $$changed;
    private Modifier $modifier;
    private Function1 $onHeaderClick;
    private Function1 $onItemClick;
    private Function1 $onItemLongClick;
    private Function1 $onTabClick;
    private List $paidMixtureItems;
    private PagerState $pagerState;
    private List $registeredMixtureItems;
    private int $selectedTab;
    private boolean $showRegisterTab;
    private Function0 $toDelete;

    /**
     * The two List parameters are paid items then registered items, and the two trailing ints are
     * selectedTab then changed flags. These have matching types, so passing them in the wrong
     * order would compile and swap tab contents or flags.
     */
    public PagerScreenContent(Modifier modifier, PagerState pagerState, List list, List list2, boolean z, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.$modifier = modifier;
        this.$pagerState = pagerState;
        this.$paidMixtureItems = list;
        this.$registeredMixtureItems = list2;
        this.$showRegisterTab = z;
        this.$toDelete = function0;
        this.$onTabClick = function1;
        this.$onItemClick = function12;
        this.$onItemLongClick = function13;
        this.$onHeaderClick = function14;
        this.$selectedTab = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeUploadMixtureScreenKt.mixtureScreen(this.$modifier, this.$pagerState, this.$paidMixtureItems, this.$registeredMixtureItems, this.$showRegisterTab, this.$toDelete, this.$onTabClick, this.$onItemClick, this.$onItemLongClick, this.$onHeaderClick, this.$selectedTab, this.$$changed, (Composer) obj);
    }
}
