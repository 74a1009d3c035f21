/*
 * Captures six arguments for DomeRankMetricWholesaleScreenKt.flagItem. As a Function3 over
 * (LazyItemScope, Composer, Integer), it passes them on in constructor order, ahead of the three
 * call arguments.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyItemFlagLambda implements Function3 {
    private ImmutableList itemList;
    private Function1 onSelect;
    private Function1 onToggle;
    private int selectedIndex;
    private String title;
    private boolean enabled;

    public LazyItemFlagLambda(boolean enabled, String title, ImmutableList itemList, int selectedIndex, Function1 onSelect, Function1 onToggle) {
        this.enabled = enabled;
        this.title = title;
        this.itemList = itemList;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
    }

    /**
     * The Integer is unboxed, so a null third argument throws NullPointerException. Passing the
     * wrong type as the first or second argument throws ClassCastException. The values captured at
     * construction are reused on every call.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DomeRankMetricWholesaleScreenKt.flagItem(this.enabled, this.title, this.itemList, this.selectedIndex, this.onSelect, this.onToggle, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
