/*
 * Restart lambda that calls SearchGridList again with the captured items, modifier and item
 * content. The changed flags get the low bit ORed in and pass through updateChangedFlags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchGridListContent
implements Function2<Composer, Integer, Unit> {

    private List items;
    private Modifier modifier;
    private Function3 itemContent;
    private int changed;
    /**
     * Forwarded unchanged as SearchGridList's last int argument, with no flag update, after the
     * updated changed flags.
     */
    private int columns;

    public SearchGridListContent(List items, Modifier modifier, Function3 itemContent, int changed, int columns) {
        this.items = items;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.changed = changed;
        this.columns = columns;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        SearchBaseScreenKt.SearchGridList(this.items, this.modifier, this.itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.columns);
        return Unit.INSTANCE;
    }
}
