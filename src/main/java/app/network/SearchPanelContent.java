/*
 * Stores the arguments of the DomeRankMetricGoodsScreen overload that takes a Status2, two
 * strings, an item list, two actions and a two-argument callback. It calls that overload again on
 * the Composer passed to invoke and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class SearchPanelContent implements Function2 {
    private final Status2 status;
    private final Function0 action;
    private final Function0 secondAction;
    private final Function2 callback;
    private final String text;
    private final int changed;
    private final int defaults;
    private final String secondText;
    private final ImmutableList items;

    /**
     * Constructor order is status, text, items, secondText, then the three callbacks. The call
     * keeps the same order, so str lands before the list and str2 after it, and both are strings,
     * so the compiler cannot catch a swap.
     */
    public SearchPanelContent(Status2 goodsStatus2, String str, ImmutableList resultItemList3, String str2, Function0 function0, Function0 function02, Function2 function2, int i, int i2) {
        this.status = goodsStatus2;
        this.text = str;
        this.items = resultItemList3;
        this.secondText = str2;
        this.action = function0;
        this.secondAction = function02;
        this.callback = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Status2 goodsStatus2 = this.status;
        String str = this.text;
        ImmutableList resultItemList3 = this.items;
        String str2 = this.secondText;
        Function0 function0 = this.action;
        Function0 function02 = this.secondAction;
        Function2 function2 = this.callback;
        int i = this.changed;
        int i2 = this.defaults;
        // changed | 1 forces the lowest mask bit on (8 becomes 9, 9 stays 9) before
        // updateChangedFlags. defaults is passed unchanged and the second invoke argument is
        // unused.
        DomeRankMetricGoodsScreenKt.DomeRankMetricGoodsScreen(goodsStatus2, str, resultItemList3, str2, function0, function02, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
