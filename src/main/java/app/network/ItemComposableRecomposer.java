/*
 * Function2 that reruns RaisingKeywordBar with a captured list item and changed flags, ignores its
 * second argument, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemComposableRecomposer implements Function2 {

    private TrendUiModel.ListItem item;

    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrendUiModel.ListItem listItem = this.item;
        int i = this.changed;
        Composer composer = (Composer) obj;
        // Setting the low bit marks the call as forced before updateChangedFlags runs; for
        // example, a changed value of 6 is passed as 7.
        RaisingKeywordBarKt.RaisingKeywordBar(listItem, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public ItemComposableRecomposer(TrendUiModel.ListItem listItem, int i) {
        this.item = listItem;
        this.changed = i;
    }
}
